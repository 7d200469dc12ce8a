/*
 * Concrete forget-password binding built on ForgetPasswordBinding. mapBindings fills an eight-slot
 * array, and slots 1 to 7 are passed to the parent constructor in this order: top view, back text,
 * phone, code, send-code text, password, confirm text. A single dirty bit marks a requested
 * rebind, and executeBindings only clears it because no data is bound.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garvemex.fastglobal.R;

public class ActivityForgetpasswordBinding extends ForgetPasswordBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_send_code, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    private long mDirtyFlags = -1L;

    public ActivityForgetpasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityForgetpasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order, since the casts
        // only check types, not which view goes where.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (EditText) bindings[4], (TextView) bindings[5], (EditText) bindings[6], (TextView) bindings[7]);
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
