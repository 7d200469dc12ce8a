/*
 * Abstract holder for a coupon row: a background view, a title label and a state label, plus a
 * CouponBean. ItemCouponBinding2 fills the background from slot 0 of its mapped views and sets the
 * title and state text from the bean on each rebind.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.CouponBean;

public abstract class ItemCouponBinding extends ViewDataBinding {
    public final View clBackground;
    public final TextView tvTitle;
    public final TextView tvState;
    protected CouponBean mBean;

    protected ItemCouponBinding(Object bindingComponent, View root, int localFieldCount, View clBackground, TextView tvTitle, TextView tvState) {
        super(bindingComponent, root, localFieldCount);
        this.clBackground = clBackground;
        this.tvTitle = tvTitle;
        this.tvState = tvState;
    }

    public abstract void setBean(CouponBean bean);
}
