/*
 * Shows a payment method row by writing the bean's name into tvName, while the container and icon
 * views stay in the ItemPayModelBinding base for callers to use directly. Setting a bean stores
 * it, sets the single dirty bit under the object lock and requests a rebind; executeBindings
 * clears that bit and copies the name. setVariable and onFieldChange both return false, so setBean
 * is the only way data reaches the row.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.PayModelBean;

public class ItemPayModelBinding2 extends ItemPayModelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    private final TextView tvName;
    private long mDirtyFlags = -1L;

    public ItemPayModelBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers slots 0 to 2: slot 0 goes to the base as the container, and
        // slots 1 and 2 are the icon and name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemPayModelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0], (ImageView) bindings[1]);
        this.tvName = (TextView) bindings[2];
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
    public void setBean(PayModelBean bean) {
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
        PayModelBean bean = mBean;
        if (bean != null) {
            TextViewBindingAdapter.setText(tvName, bean.getName());
        }
    }
}
