/*
 * Concrete advertising-screen binding. mapBindings fills a nine-slot array, with slot 0 for the
 * root and slots 1 to 8 for the views listed in sViewsWithIds, and the constructor casts these
 * into the parent's fields. No data is bound, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.R;

public class ActivityAdvertisingBinding2 extends ActivityAdvertisingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the view's slot in the bindings array. A view missing from the layout
        // leaves its slot null; a view of another type fails the cast.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.marquee_text, 3);
        sViewsWithIds.put(R.id.day_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.upgrade_button, 6);
        sViewsWithIds.put(R.id.reward_list, 7);
        sViewsWithIds.put(R.id.banner_container, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivityAdvertisingBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 9 must be one more than the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAdvertisingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (RecyclerView) bindings[7], (FrameLayout) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this binding takes no variables.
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
