/*
 * Binding for the change-password screen that extends ViewDataBinding directly and assigns its six
 * views from the mapBindings array itself. It keeps no dirty flags: invalidateAll only schedules a
 * rebind, hasPendingBindings always reports false, and executeBindings does nothing. The class
 * therefore only hands out typed view references.
 */
package com.garvemex.fastglobal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.R;

public class ActivityChangePswBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_send_code, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
    }

    public final TextView backButton;
    public final TextView tvEmail;
    public final EditText etCode;
    public final TextView tvSendCode;
    public final EditText etPassword;
    public final TextView tvSure;

    public ActivityChangePswBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six id'd views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityChangePswBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (TextView) bindings[1];
        tvEmail = (TextView) bindings[2];
        etCode = (EditText) bindings[3];
        tvSendCode = (TextView) bindings[4];
        etPassword = (EditText) bindings[5];
        tvSure = (TextView) bindings[6];
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever recorded as dirty.
        return false;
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
    }
}
