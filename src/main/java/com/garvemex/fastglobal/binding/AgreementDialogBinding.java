/*
 * Abstract holder for three dialog TextViews; the constructor forwards base arguments to
 * ViewDataBinding and stores the views in the order that subclasses pass them.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final TextView tvNo;
    public final TextView tvAgree;

    protected AgreementDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvNo, TextView tvAgree) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvAgree = tvAgree;
    }
}
