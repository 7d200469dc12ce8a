/*
 * Abstract holder for a language row that exposes a selection ImageView and holds a LanguageBean.
 * ItemLanguageBinding2 shows the bean's name, while the caller drives the selection image.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.LanguageBean;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    public final ImageView ivSelected;
    protected LanguageBean mBean;

    protected ItemLanguageBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelected) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelected = ivSelected;
    }

    public abstract void setBean(LanguageBean bean);
}
