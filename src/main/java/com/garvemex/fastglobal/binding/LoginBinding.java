/*
 * Abstract holder for a login form's views: a subclass finds the top view, the phone and password
 * inputs and the login, forget, register and agreement texts, and this constructor stores them as
 * public final fields. It binds no data itself, so callers attach listeners and read input through
 * these fields.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
    public final View topView;
    public final EditText etPhone;
    public final EditText etPassword;
    public final TextView tvLogin;
    public final TextView tvForget;
    public final TextView tvRegister;
    public final TextView tvAgreement;

    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, View topView, EditText etPhone, EditText etPassword, TextView tvLogin, TextView tvForget, TextView tvRegister, TextView tvAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.tvLogin = tvLogin;
        this.tvForget = tvForget;
        this.tvRegister = tvRegister;
        this.tvAgreement = tvAgreement;
    }
}
