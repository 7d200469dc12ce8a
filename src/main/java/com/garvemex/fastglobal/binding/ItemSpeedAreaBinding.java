/*
 * Binds one area row, writing the CountryBean's country name into the tvCountry view held by the
 * ItemAreaBinding base. All three views are passed to that base, so this class keeps only the
 * dirty flag. setBean stores the bean, marks it dirty and requests a rebind, and executeBindings
 * clears the flag before reading mBean once into a local.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.CountryBean;

public class ItemSpeedAreaBinding extends ItemAreaBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_country, 1);
        sViewsWithIds.put(R.id.img_flag, 2);
    }
    private long mDirtyFlags = -1L;

    public ItemSpeedAreaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSpeedAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0], (TextView) bindings[1], (ImageView) bindings[2]);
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
    public void setBean(CountryBean bean) {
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
        CountryBean bean = mBean;
        // With a null bean nothing is written, so the row keeps its previous country text; the
        // image view is never touched by this binding.
        if (bean != null) {
            TextViewBindingAdapter.setText(tvCountry, bean.getCountry());
        }
    }
}
