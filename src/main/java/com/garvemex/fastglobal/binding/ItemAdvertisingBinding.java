/*
 * Abstract holder for a reward row: a status TextView, a ProgressBar, and a RewardInfoBean that a
 * subclass stores in setBean. ItemAdvertisingBinding2 fills the status field from the view with id
 * reward_button and renders the bean's title and count.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.RewardInfoBean;

public abstract class ItemAdvertisingBinding extends ViewDataBinding {
    public final TextView tvStatus;
    public final ProgressBar progressBar;
    protected RewardInfoBean mBean;

    protected ItemAdvertisingBinding(Object bindingComponent, View root, int localFieldCount, TextView tvStatus, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.tvStatus = tvStatus;
        this.progressBar = progressBar;
    }

    public abstract void setBean(RewardInfoBean bean);
}
