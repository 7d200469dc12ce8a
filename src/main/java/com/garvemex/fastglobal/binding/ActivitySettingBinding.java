/*
 * Declares the view fields for the settings layout, with titleBar typed as a nested
 * LayoutTitleViewBinding. The constructor forwards the first three arguments to ViewDataBinding
 * and stores the rest, in the order that ActivitySetBinding passes its mapped slots.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * A child binding object, not a view; reach its views through its own fields.
     */
    public final LayoutTitleViewBinding titleBar;
    public final LinearLayout rlLanguage;
    public final TextView tvLanguage;
    public final LinearLayout rlCache;
    public final TextView tvCache;
    public final LinearLayout rlRate;
    public final TextView tvVersion;
    public final TextView tvLogout;

    protected ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleViewBinding titleBar, LinearLayout rlLanguage, TextView tvLanguage, LinearLayout rlCache, TextView tvCache, LinearLayout rlRate, TextView tvVersion, TextView tvLogout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.rlLanguage = rlLanguage;
        this.tvLanguage = tvLanguage;
        this.rlCache = rlCache;
        this.tvCache = tvCache;
        this.rlRate = rlRate;
        this.tvVersion = tvVersion;
        this.tvLogout = tvLogout;
    }
}
