/*
 * Abstract binding for the account info screen. It holds the included title bar binding and the
 * email and change-password text views as final fields, assigned once by a subclass constructor.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
    public final LayoutTitleViewBinding titleBar;
    public final TextView emailText;
    public final TextView changePasswordItem;

    protected ActivityAccountInfoBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleViewBinding titleBar, TextView emailText, TextView changePasswordItem) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.emailText = emailText;
        this.changePasswordItem = changePasswordItem;
    }
}
