/*
 * Abstract holder for a dialog's views, kept as public final fields that a subclass constructor
 * sets once. The fields form three groups around their layout views: the version and content
 * texts, the progress layout with its bar and progress text, and the button layout with the no
 * button, its divider and the yes button. No data is bound here, so callers update these views
 * directly.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateDialogBinding extends ViewDataBinding {
    public final TextView tvVersion;
    public final TextView tvContent;
    public final View layoutProgress;
    public final ProgressBar progressBar;
    public final TextView tvProgress;
    public final View layoutButtons;
    public final TextView tvNo;
    public final View noButtonDivider;
    public final TextView tvYes;

    protected UpdateDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvVersion, TextView tvContent, View layoutProgress, ProgressBar progressBar, TextView tvProgress, View layoutButtons, TextView tvNo, View noButtonDivider, TextView tvYes) {
        super(bindingComponent, root, localFieldCount);
        this.tvVersion = tvVersion;
        this.tvContent = tvContent;
        this.layoutProgress = layoutProgress;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.layoutButtons = layoutButtons;
        this.tvNo = tvNo;
        this.noButtonDivider = noButtonDivider;
        this.tvYes = tvYes;
    }
}
