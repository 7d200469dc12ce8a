/*
 * Binds a package row: the name goes into tvName, and the price symbol joined to the price goes
 * into tvPrice. It extends ItemMemberBinding, passing it two views, and follows the same flow as
 * the other rows: setBean stores mBean, sets the dirty bit and requests a rebind, and
 * executeBindings clears the bit and writes both texts.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.PackageBean;

public class ItemPackageBinding extends ItemMemberBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.default_tag, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    private final TextView tvName;
    private final TextView tvPrice;
    private long mDirtyFlags = -1L;

    public ItemPackageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, which no id above maps to, is passed as the first view; slot 1 is default_tag.
        super(bindingComponent, root, 0, (View) bindings[0], (View) bindings[1]);
        this.tvName = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public void setBean(PackageBean bean) {
        this.mBean = bean;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        PackageBean bean = mBean;
        if (bean != null) {
            TextViewBindingAdapter.setText(tvName, bean.getName());
            // String concatenation builds the price text, so a symbol "$" and a price of 9.99 make
            // the view show "$9.99".
            TextViewBindingAdapter.setText(tvPrice, bean.getPriceSymbol() + bean.getPrice());
        }
    }
}
