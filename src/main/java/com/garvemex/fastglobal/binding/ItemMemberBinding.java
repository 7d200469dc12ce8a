/*
 * Abstract holder for a package row that exposes a container view and a default-tag view. It also
 * holds a PackageBean that a subclass stores through setBean and reads when it rebinds.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.PackageBean;

public abstract class ItemMemberBinding extends ViewDataBinding {
    public final View container;
    public final View defaultTag;
    protected PackageBean mBean;

    protected ItemMemberBinding(Object bindingComponent, View root, int localFieldCount, View container, View defaultTag) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.defaultTag = defaultTag;
    }

    public abstract void setBean(PackageBean bean);
}
