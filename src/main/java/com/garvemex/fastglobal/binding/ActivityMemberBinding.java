/*
 * Declares the view fields that a concrete member-layout binding fills. The constructor only
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding and stores each view, so
 * nothing here reads or changes them afterwards.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMemberBinding extends ViewDataBinding {
    public final View statusBar;
    public final TextView backButton;
    public final RecyclerView packageList;
    public final TextView priceSymbolText;
    public final TextView priceText;
    public final TextView payButton;

    /**
     * The parameter order is the contract that subclasses follow when they pass mapped slots in.
     */
    protected ActivityMemberBinding(Object bindingComponent, View root, int localFieldCount, View statusBar, TextView backButton, RecyclerView packageList, TextView priceSymbolText, TextView priceText, TextView payButton) {
        super(bindingComponent, root, localFieldCount);
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.packageList = packageList;
        this.priceSymbolText = priceSymbolText;
        this.priceText = priceText;
        this.payButton = payButton;
    }
}
