/*
 * Abstract binding base for a city list item, holding three views plus a protected CityBean slot.
 * Subclasses must implement setBean to store and show the bean. setVariable is closed here for
 * every id, so a bean reaches this binding only through setBean.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.CityBean;

public abstract class CityItemBindingBase extends ViewDataBinding {
    public final ImageView imgSelected;
    public final TextView cityName;
    public final TextView tvLineNum;
    protected CityBean mBean;

    protected CityItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imgSelected, TextView cityName, TextView tvLineNum) {
        super(bindingComponent, root, localFieldCount);
        this.imgSelected = imgSelected;
        this.cityName = cityName;
        this.tvLineNum = tvLineNum;
    }

    /**
     * The only way to supply data to this binding; the base constructor leaves mBean null.
     */
    public abstract void setBean(CityBean bean);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
