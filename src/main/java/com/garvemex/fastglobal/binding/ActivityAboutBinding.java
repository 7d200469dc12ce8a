/*
 * Abstract binding for the about screen. It exposes the included title bar binding and three text
 * views as final fields set once in the constructor. It also declares setBean for an InitBean,
 * which subclasses store in mBean.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.InitBean;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final LayoutTitleViewBinding titleBar;
    public final TextView versionText;
    public final TextView privacyItem;
    public final TextView agreementItem;
    /**
     * Holds the last value passed to setBean.
     */
    protected InitBean mBean;

    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleViewBinding titleBar, TextView versionText, TextView privacyItem, TextView agreementItem) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.versionText = versionText;
        this.privacyItem = privacyItem;
        this.agreementItem = agreementItem;
    }

    public abstract void setBean(InitBean bean);
}
