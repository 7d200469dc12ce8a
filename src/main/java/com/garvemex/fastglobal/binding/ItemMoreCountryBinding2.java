/*
 * Binds one country row: it finds the row's views by id, hands five of them to the
 * ItemMoreCountryBinding base and keeps tvCountry for itself, then copies the country name from
 * the bound CountryBean into that view. setBean stores the bean, marks the single dirty bit and
 * asks for a rebind, and the data binding framework later calls executeBindings, which clears the
 * flag and writes the text. hasPendingBindings reads the same flag, and every access to it locks
 * on this, so a set on one thread and the rebind on another see one value.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.CountryBean;

public class ItemMoreCountryBinding2 extends ItemMoreCountryBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the array size of 6
     * passed below is one more than the highest slot, 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_flag, 1);
        sViewsWithIds.put(R.id.tv_line_count, 2);
        sViewsWithIds.put(R.id.layout_city, 3);
        sViewsWithIds.put(R.id.rv_city, 4);
        sViewsWithIds.put(R.id.tv_country, 5);
    }
    private final TextView tvCountry;
    private long mDirtyFlags = -1L;

    public ItemMoreCountryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemMoreCountryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3],
                (RecyclerView) bindings[4]);
        this.tvCountry = (TextView) bindings[5];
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
        if (bean != null) {
            TextViewBindingAdapter.setText(tvCountry, bean.getCountry());
        }
    }
}
