/*
 * Abstract holder for a row that exposes no views, only a MineBean that a subclass stores through
 * setBean and reads when it rebinds.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.MineBean;

public abstract class ItemMineBinding extends ViewDataBinding {
    protected MineBean mBean;

    protected ItemMineBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBean(MineBean bean);
}
