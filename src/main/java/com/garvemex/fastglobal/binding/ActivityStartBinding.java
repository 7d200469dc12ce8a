/*
 * Abstract binding base with no view fields; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {

    protected ActivityStartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
