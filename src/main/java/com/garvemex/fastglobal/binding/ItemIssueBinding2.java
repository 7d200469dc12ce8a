/*
 * Binds an IssueBean to a question row. The constructor fills a five-slot array and passes the
 * arrow, answer and divider from slots 1 to 3 to ItemIssueBinding. It keeps slot 4 as a private
 * title label, then marks the binding dirty. setBean stores the bean and schedules
 * executeBindings, which sets the question as the title and writes the answer text.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.IssueBean;

public class ItemIssueBinding2 extends ItemIssueBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.tv_answer, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    /**
     * Only executeBindings writes this label, and it writes the bean's question into it.
     */
    private final TextView tvTitle;
    private long mDirtyFlags = -1L;

    public ItemIssueBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemIssueBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        this.tvTitle = (TextView) bindings[4];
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
    public void setBean(IssueBean bean) {
        this.mBean = bean;
        // One bit covers both texts, so any setBean rewrites the title and the answer together,
        // even when only one of them changed.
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
        IssueBean bean = mBean;
        // A null bean skips both writes, so the title and the answer keep the text they showed
        // before.
        if (bean != null) {
            TextViewBindingAdapter.setText(tvTitle, bean.getQuestion());
            TextViewBindingAdapter.setText(tvAnswer, bean.getAnswer());
        }
    }
}
