/*
 * Binds a MineBean to a row that shows only its name. The two-slot array gives the name label at
 * slot 1, and since ItemMineBinding takes no views, this class keeps the label privately. setBean
 * stores the bean and schedules executeBindings, which writes the name when a bean is set.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.MineBean;

public class ItemMineBinding2 extends ItemMineBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    private final TextView tvName;
    private long mDirtyFlags = -1L;

    public ItemMineBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemMineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable is tracked, and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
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
    public void setBean(MineBean bean) {
        this.mBean = bean;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    /**
     * Rejects every variable id, so the bean can only be set through setBean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        MineBean bean = mBean;
        if (bean != null) {
            TextViewBindingAdapter.setText(tvName, bean.getName());
        }
    }
}
