/*
 * Abstract base for a notice row: it holds the NoticeBean.ListBean that subclasses read when they
 * bind, while each subclass decides how setBean marks the bean dirty and rebinds.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.NoticeBean;

public abstract class ItemNoticeBinding extends ViewDataBinding {
    protected NoticeBean.ListBean mBean;

    protected ItemNoticeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBean(NoticeBean.ListBean bean);
}
