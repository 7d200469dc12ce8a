/*
 * Binds a dialog layout that holds an EditText and two TextViews to typed fields, and has no data
 * variables to push into them. The constructor resolves the views through mapBindings and the id
 * table, passes them to the CouponDialogBinding constructor, then marks the binding dirty. The
 * rebind that follows only clears that mark, so the views keep whatever the layout and callers
 * give them.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.fastglobal.R;

public class DialogCouponCdkBinding extends CouponDialogBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slot 0 has no entry here,
     * and only slots 1 to 3 are read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_coupon, 1);
        sViewsWithIds.put(R.id.tv_no, 2);
        sViewsWithIds.put(R.id.tv_yes, 3);
    }
    private long mDirtyFlags = -1L;

    public DialogCouponCdkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogCouponCdkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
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
