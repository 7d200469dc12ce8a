/*
 * Abstract holder for one RecyclerView, stored after the other constructor arguments are forwarded
 * to ViewDataBinding.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected CouponListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
