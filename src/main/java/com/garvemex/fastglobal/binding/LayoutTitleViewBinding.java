/*
 * Looks up the status bar, back button, title and right action views once and exposes them as
 * public fields for callers to set up themselves. No variable is ever bound: setVariable refuses
 * every id and executeBindings only clears the dirty flag, so the flag is set by invalidateAll and
 * cleared on the next rebind. hasPendingBindings is a synchronized method, which locks the same
 * object as the synchronized blocks, so it never reads the flag mid-update.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.R;

public class LayoutTitleViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.right_action, 4);
    }
    public final View statusBar;
    public final TextView backButton;
    public final TextView titleText;
    public final TextView rightAction;
    private long mDirtyFlags = -1L;

    public LayoutTitleViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 has no id above, and slots 1 to 4 hold the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutTitleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusBar = (View) bindings[1];
        this.backButton = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.rightAction = (TextView) bindings[4];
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
