/*
 * Abstract holder exposing two TextViews of a prompt layout, tvOpen and tvSee, which subclasses
 * supply once through this constructor.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSpeedPromptBinding extends ViewDataBinding {
    public final TextView tvOpen;
    public final TextView tvSee;

    protected DialogSpeedPromptBinding(Object bindingComponent, View root, int localFieldCount, TextView tvOpen, TextView tvSee) {
        super(bindingComponent, root, localFieldCount);
        this.tvOpen = tvOpen;
        this.tvSee = tvSee;
    }
}
