/*
 * Binds the settings layout, including a title bar that is a nested binding from layout_title_view
 * rather than a plain view. mapBindings uses sIncludes to create the child binding in slot 1, and
 * sViewsWithIds to fill slots 2 through 8 with views. The child is then registered as contained,
 * and every lifecycle step is forwarded to it: invalidateAll invalidates it, hasPendingBindings
 * includes its state, and executeBindings runs its bindings after clearing its own flags.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.fastglobal.R;

public class ActivitySetBinding extends ActivitySettingBinding {
    /**
     * Sized 9 to match the slot array; only entry 0, the root, declares an include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Tells mapBindings that the root (index 0) contains a layout_title_view include whose
        // binding belongs in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
        sViewsWithIds.put(R.id.rl_language, 2);
        sViewsWithIds.put(R.id.tv_language, 3);
        sViewsWithIds.put(R.id.rl_cache, 4);
        sViewsWithIds.put(R.id.tv_cache, 5);
        sViewsWithIds.put(R.id.rl_play_record, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.tv_logout, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivitySetBinding(DataBindingComponent bindingComponent, View root) {
        // Unlike the other bindings here, sIncludes is passed instead of null so the included
        // title layout gets its own binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the view with id rl_play_record, is passed into the rlRate parameter of
        // ActivitySettingBinding.
        super(bindingComponent, root, 0, (LayoutTitleViewBinding) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // Links titleBar to this binding as its parent, so the included layout takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        // Invalidates the child first, so its own pending state is set before this binding
        // schedules a rebind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True if either this binding or the included title bar still has work, e.g. false || true
        // gives true when only the child is dirty.
        return mDirtyFlags != 0 || titleBar.hasPendingBindings();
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
        // Runs the included binding's pending work as part of this pass; without it, the title bar
        // would only update on its own schedule.
        executeBindingsOn(titleBar);
    }
}
