/*
 * Exposes the single TextView tv_yes of a dialog layout through the ExitDialogBinding field, and
 * has no variables to bind. mapBindings fills a two-slot array, with slot 1 taken from the id
 * table. The constructor then marks everything dirty so the first rebind runs, and that pass only
 * resets the flag.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.fastglobal.R;

public class DialogDisableBinding extends ExitDialogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_yes, 1);
    }
    /**
     * Starts at -1 so hasPendingBindings reports pending even before invalidateAll sets it to 1.
     * executeBindings is the only place it returns to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogDisableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogDisableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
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
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
    }
}
