/*
 * Abstract holder for a layout with a flag image, a line count label, a switch area and a city
 * list. It also holds a CountryBean that subclasses store in setBean and render when they rebind.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.bean.CountryBean;

public abstract class DialogLineBinding extends ViewDataBinding {
    public final ImageView imgFlag;
    public final TextView tvLineCount;
    public final View layoutSwitch;
    public final RecyclerView rvCity;
    /**
     * Written by the subclass's setBean and read in its executeBindings; while it is null, nothing
     * is rendered from it.
     */
    protected CountryBean mBean;

    protected DialogLineBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgFlag, TextView tvLineCount, View layoutSwitch, RecyclerView rvCity) {
        super(bindingComponent, root, localFieldCount);
        this.imgFlag = imgFlag;
        this.tvLineCount = tvLineCount;
        this.layoutSwitch = layoutSwitch;
        this.rvCity = rvCity;
    }

    public abstract void setBean(CountryBean bean);
}
