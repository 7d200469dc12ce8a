/*
 * Abstract base for a payment method row: it keeps the container and icon views handed in by a
 * subclass as public fields and holds the PayModelBean that the subclass binds.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.PayModelBean;

public abstract class ItemPayModelBinding extends ViewDataBinding {
    public final View container;
    public final ImageView icon;
    protected PayModelBean mBean;

    protected ItemPayModelBinding(Object bindingComponent, View root, int localFieldCount, View container, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    public abstract void setBean(PayModelBean bean);
}
