/*
 * Abstract holder that stores the top view, the ivBack text view and the RecyclerView passed in by
 * a subclass as public final fields; it binds no data, so callers set these views up directly.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoreLineBinding extends ViewDataBinding {
    public final View topView;
    public final TextView ivBack;
    public final RecyclerView recyclerView;

    protected MoreLineBinding(Object bindingComponent, View root, int localFieldCount, View topView, TextView ivBack, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }
}
