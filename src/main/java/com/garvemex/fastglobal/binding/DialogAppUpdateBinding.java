/*
 * Concrete binding for the update dialog: nine views are found by id and passed to
 * UpdateDialogBinding in slot order. These are the version and content text, a progress group with
 * its bar and label, and a button row with no, divider and yes. A dirty-flag word under the
 * instance lock records whether invalidateAll has asked for a rebind that executeBindings has not
 * yet performed.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.fastglobal.R;

public class DialogAppUpdateBinding extends UpdateDialogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.layout_progress, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.layout_buttons, 6);
        sViewsWithIds.put(R.id.tv_no, 7);
        sViewsWithIds.put(R.id.no_button_divider, 8);
        sViewsWithIds.put(R.id.tv_yes, 9);
    }
    /**
     * -1L at first, 0x1 after the constructor's invalidateAll, and 0 only after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogAppUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, one more than tv_yes at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogAppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 6 and 8 are cast only to View, slot 4 to ProgressBar, and the rest to TextView;
        // a layout change of type must be matched here and in UpdateDialogBinding.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3],
                (ProgressBar) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7],
                (View) bindings[8], (TextView) bindings[9]);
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
        // Locks on this, like the writers, so the value seen is the latest one set by
        // invalidateAll or executeBindings.
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }
}
