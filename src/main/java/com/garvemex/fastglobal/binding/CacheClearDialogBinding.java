/*
 * Abstract holder for two dialog TextViews, tvNo and tvYes, set once in the constructor after the
 * arguments are forwarded to ViewDataBinding.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CacheClearDialogBinding extends ViewDataBinding {
    public final TextView tvNo;
    public final TextView tvYes;

    protected CacheClearDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvNo, TextView tvYes) {
        super(bindingComponent, root, localFieldCount);
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }
}
