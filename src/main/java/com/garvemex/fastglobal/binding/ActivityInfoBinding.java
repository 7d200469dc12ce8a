/*
 * Concrete account-info binding. mapBindings fills four slots: the included title layout at 1, and
 * the email and change-password text views at 2 and 3, which go to ActivityAccountInfoBinding's
 * constructor. One dirty bit plus the title bar's own state decide hasPendingBindings.
 * executeBindings clears the bit and runs the title bar's pending bindings.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.fastglobal.R;

public class ActivityInfoBinding extends ActivityAccountInfoBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 means the include sits under the root; mapBindings creates its binding and
        // places it at slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
        sViewsWithIds.put(R.id.email_text, 2);
        sViewsWithIds.put(R.id.changePasswordItem, 3);
    }
    private long mDirtyFlags = -1L;

    public ActivityInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleViewBinding) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        // Makes this binding the container of the title bar, so the two rebind together.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        // Invalidates the title bar too, so its views refresh on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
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
        executeBindingsOn(titleBar);
    }
}
