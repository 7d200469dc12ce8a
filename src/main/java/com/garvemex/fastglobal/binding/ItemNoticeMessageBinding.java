/*
 * Binds one notice message row by writing the bean's title, time and content into three text
 * views. setBean keeps the bean in the inherited mBean, sets the one dirty bit and requests a
 * rebind; executeBindings then clears the flags and fills all three views from a single local copy
 * of the bean. No other variable or observable field is tracked, so setVariable rejects every id
 * and onFieldChange never asks for a rebind.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.NoticeBean;

public class ItemNoticeMessageBinding extends ItemNoticeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    private final TextView tvTitle;
    private final TextView tvTime;
    private final TextView tvContent;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call narrows it to 0x1 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemNoticeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[3];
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
    public void setBean(NoticeBean.ListBean bean) {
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
        NoticeBean.ListBean bean = mBean;
        // A null bean leaves the three views holding whatever text they had before, so a reused
        // row keeps its old text until a bean is set.
        if (bean != null) {
            TextViewBindingAdapter.setText(tvTitle, bean.getTitle());
            TextViewBindingAdapter.setText(tvTime, bean.getTime());
            TextViewBindingAdapter.setText(tvContent, bean.getContent());
        }
    }
}
