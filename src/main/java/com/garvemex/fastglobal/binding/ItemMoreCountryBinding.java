/*
 * Abstract holder for a country row with a flag image, a line count label, a city area and a city
 * list, plus a CountryBean. Its views match DialogLineBinding's, with layoutCity in place of
 * layoutSwitch. Subclasses store the bean through setBean.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.fastglobal.bean.CountryBean;

public abstract class ItemMoreCountryBinding extends ViewDataBinding {
    public final ImageView imgFlag;
    public final TextView tvLineCount;
    public final View layoutCity;
    public final RecyclerView rvCity;
    protected CountryBean mBean;

    protected ItemMoreCountryBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgFlag, TextView tvLineCount, View layoutCity, RecyclerView rvCity) {
        super(bindingComponent, root, localFieldCount);
        this.imgFlag = imgFlag;
        this.tvLineCount = tvLineCount;
        this.layoutCity = layoutCity;
        this.rvCity = rvCity;
    }

    public abstract void setBean(CountryBean bean);
}
