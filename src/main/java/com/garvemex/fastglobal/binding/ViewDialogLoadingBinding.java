/*
 * Finds a loading dialog's image and text views by id and exposes them as public fields; callers
 * change them directly, since no data is bound. The dirty flag only drives the rebind cycle:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it while holding the same lock.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.R;

public class ViewDialogLoadingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.loading_text, 2);
    }
    public final ImageView loadingView;
    public final TextView loadingText;
    private long mDirtyFlags = -1L;

    public ViewDialogLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 maps to no id, slot 1 is loadingView and slot 2 is loadingText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewDialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loadingView = (ImageView) bindings[1];
        this.loadingText = (TextView) bindings[2];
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
