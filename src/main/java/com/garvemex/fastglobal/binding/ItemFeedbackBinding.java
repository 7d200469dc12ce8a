/*
 * Abstract holder for a feedback option row: a selection ImageView and a content TextView, plus a
 * FeedbackBean. ItemFeedbackIssueBinding writes the bean's name into the content text, and the
 * bean does not drive the selection image.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.FeedbackBean;

public abstract class ItemFeedbackBinding extends ViewDataBinding {
    public final ImageView ivSelect;
    public final TextView tvContent;
    protected FeedbackBean mBean;

    protected ItemFeedbackBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelect, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelect = ivSelect;
        this.tvContent = tvContent;
    }

    public abstract void setBean(FeedbackBean bean);
}
