/*
 * Binds the top view, back control and recycler view of an inflated layout, and passes them to the
 * MoreLineBinding constructor. Views are gathered by mapBindings using the slot numbers in
 * sViewsWithIds. A dirty-flag word, guarded by the instance lock, records whether invalidateAll
 * has asked for a rebind that executeBindings has not yet run.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;

public class ActivityMoreLineBinding extends MoreLineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    private long mDirtyFlags = -1L;

    public ActivityMoreLineBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the highest slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMoreLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must be top_view, iv_back, recycler_view, matching slots 1, 2 and 3.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        // requestRebind schedules executeBindings, which is the point where the flag set just
        // above is cleared back to 0.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }
}
