/*
 * Abstract binding for the advertising screen. It holds the status bar view; the back, marquee,
 * day, time and upgrade text views; the reward RecyclerView; and the banner FrameLayout, all as
 * final fields. It declares no variables, so a subclass only supplies the views. localFieldCount
 * goes to ViewDataBinding, which sizes its slots for observed fields by it.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
    public final View statusBar;
    public final TextView backButton;
    public final TextView marqueeText;
    public final TextView dayText;
    public final TextView timeText;
    public final TextView upgradeButton;
    public final RecyclerView rewardList;
    public final FrameLayout bannerContainer;

    protected ActivityAdvertisingBinding(Object bindingComponent, View root, int localFieldCount, View statusBar, TextView backButton, TextView marqueeText, TextView dayText, TextView timeText, TextView upgradeButton, RecyclerView rewardList, FrameLayout bannerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.marqueeText = marqueeText;
        this.dayText = dayText;
        this.timeText = timeText;
        this.upgradeButton = upgradeButton;
        this.rewardList = rewardList;
        this.bannerContainer = bannerContainer;
    }
}
