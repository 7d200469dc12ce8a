/*
 * Abstract holder for a country row: an area container, a country TextView and a flag ImageView,
 * plus a CountryBean. Subclasses implement setBean, and mBean is protected so their rebind code
 * can read it.
 */
package com.garvemex.fastglobal.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.bean.CountryBean;

public abstract class ItemAreaBinding extends ViewDataBinding {
    public final View layoutArea;
    public final TextView tvCountry;
    public final ImageView imgFlag;
    protected CountryBean mBean;

    protected ItemAreaBinding(Object bindingComponent, View root, int localFieldCount, View layoutArea, TextView tvCountry, ImageView imgFlag) {
        super(bindingComponent, root, localFieldCount);
        this.layoutArea = layoutArea;
        this.tvCountry = tvCountry;
        this.imgFlag = imgFlag;
    }

    public abstract void setBean(CountryBean bean);
}
