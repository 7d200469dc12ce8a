/*
 * Abstract holder for a form layout with phone, code and password inputs, a send-code label, a
 * back label, a confirm label and a top view. All references are public and final, and a subclass
 * constructor hands them in once. No bean or setter is declared, so these fields are the whole
 * contract.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    public final View topView;
    public final TextView tvBack;
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView tvSendCode;
    public final EditText etPassword;
    public final TextView tvSure;

    protected ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount, View topView, TextView tvBack, EditText etPhone, EditText etCode, TextView tvSendCode, EditText etPassword, TextView tvSure) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.tvBack = tvBack;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.tvSendCode = tvSendCode;
        this.etPassword = etPassword;
        this.tvSure = tvSure;
    }
}
