/*
 * Abstract holder for a coupon EditText and two TextViews; the constructor forwards base arguments
 * to ViewDataBinding and stores the views in parameter order.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CouponDialogBinding extends ViewDataBinding {
    public final EditText etCoupon;
    public final TextView tvNo;
    public final TextView tvYes;

    protected CouponDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText etCoupon, TextView tvNo, TextView tvYes) {
        super(bindingComponent, root, localFieldCount);
        this.etCoupon = etCoupon;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }
}
