/*
 * Abstract holder for a screen's views, stored once as public final fields by a subclass
 * constructor and used directly by callers, since it declares no bound data. Besides the plain
 * text views it keeps two LinearLayout containers, a RecyclerView (rvArea) and an SVGAImageView
 * (svgaStatus).
 */
package com.garvemex.fastglobal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
    public final View topBar;
    public final LinearLayout llStats;
    public final TextView ivAdmember;
    /**
     * SVGAImageView plays SVGA animation files, so this field needs the svgaplayer library on the
     * classpath.
     */
    public final SVGAImageView svgaStatus;
    public final TextView ivStart;
    public final TextView tvProgress;
    public final TextView btnStartStop;
    public final TextView tvTime;
    public final TextView tvSpeed;
    public final TextView tvPing;
    public final TextView tvArea;
    public final RecyclerView rvArea;
    public final LinearLayout rlBottom;
    public final TextView tvCountry;

    protected ActivitySpeedBinding(Object bindingComponent, View root, int localFieldCount, View topBar, LinearLayout llStats, TextView ivAdmember, SVGAImageView svgaStatus, TextView ivStart, TextView tvProgress, TextView btnStartStop, TextView tvTime, TextView tvSpeed, TextView tvPing, TextView tvArea, RecyclerView rvArea, LinearLayout rlBottom, TextView tvCountry) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.llStats = llStats;
        this.ivAdmember = ivAdmember;
        this.svgaStatus = svgaStatus;
        this.ivStart = ivStart;
        this.tvProgress = tvProgress;
        this.btnStartStop = btnStartStop;
        this.tvTime = tvTime;
        this.tvSpeed = tvSpeed;
        this.tvPing = tvPing;
        this.tvArea = tvArea;
        this.rvArea = rvArea;
        this.rlBottom = rlBottom;
        this.tvCountry = tvCountry;
    }
}
