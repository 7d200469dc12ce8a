/*
 * Abstract holder for a question row: an arrow image, an answer TextView and a divider view, plus
 * an IssueBean. ItemIssueBinding2 writes the bean's question and answer text, and leaves the arrow
 * and the divider to the caller.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.IssueBean;

public abstract class ItemIssueBinding extends ViewDataBinding {
    public final ImageView ivArrow;
    public final TextView tvAnswer;
    public final View viewDivider;
    protected IssueBean mBean;

    protected ItemIssueBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivArrow, TextView tvAnswer, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.tvAnswer = tvAnswer;
        this.viewDivider = viewDivider;
    }

    public abstract void setBean(IssueBean bean);
}
