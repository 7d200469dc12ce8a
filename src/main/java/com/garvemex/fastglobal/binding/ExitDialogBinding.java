/*
 * Abstract holder exposing one TextView, tvYes, set once by a subclass constructor;
 * DialogDisableBinding fills it from the view with id tv_yes.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBinding extends ViewDataBinding {
    public final TextView tvYes;

    protected ExitDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvYes) {
        super(bindingComponent, root, localFieldCount);
        this.tvYes = tvYes;
    }
}
