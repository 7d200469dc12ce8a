/*
 * Binds a RewardInfoBean to a reward row. The constructor fills a five-slot array from the id
 * table and passes slots 1 and 2 up as tvStatus and progressBar. It keeps slots 3 and 4 as private
 * title and count labels, then marks the binding dirty. setBean stores the bean and schedules a
 * rebind, and executeBindings writes the title and a read/total count; status and progress are
 * left to the caller.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.bean.RewardInfoBean;

public class ItemAdvertisingBinding2 extends ItemAdvertisingBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reward_button, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    private final TextView tvTitle;
    private final TextView tvCount;
    private long mDirtyFlags = -1L;

    public ItemAdvertisingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAdvertisingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2]);
        this.tvTitle = (TextView) bindings[3];
        this.tvCount = (TextView) bindings[4];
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
    public void setBean(RewardInfoBean bean) {
        this.mBean = bean;
        // The bean is stored before the flag is raised, so the rebind scheduled here sees the new
        // value.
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
        RewardInfoBean bean = mBean;
        if (bean != null) {
            TextViewBindingAdapter.setText(tvTitle, bean.getTitle());
            // Joins the read count and the total with a slash, so readNum 3 and number 10 show
            // 3/10. The adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(tvCount, bean.getReadNum() + "/" + bean.getNumber());
        }
    }
}
