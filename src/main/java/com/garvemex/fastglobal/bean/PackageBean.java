/*
 * Observable, serializable purchasable package: serial, name, price and currency symbol as
 * strings, a defaults marker kept as text, and a selection flag.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class PackageBean extends BaseObservable implements Serializable {
    private String sn;
    private String name;
    private String price;
    private String priceSymbol;
    private String defaults;
    private boolean select;

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceSymbol() {
        return priceSymbol;
    }

    public String getDefaults() {
        return defaults;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        // Sets only the flag and does not notify observers, so a bound list must be refreshed to
        // show the change.
        this.select = select;
    }
}
