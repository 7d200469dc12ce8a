/*
 * Abstract holder exposing a RecyclerView and a TextView, rvPayModel and btnPay; DialogPayBinding
 * supplies them from the views with ids rv_pay_model and btn_pay.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPayBinding extends ViewDataBinding {
    public final RecyclerView rvPayModel;
    public final TextView btnPay;

    protected FragmentPayBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvPayModel, TextView btnPay) {
        super(bindingComponent, root, localFieldCount);
        this.rvPayModel = rvPayModel;
        this.btnPay = btnPay;
    }
}
