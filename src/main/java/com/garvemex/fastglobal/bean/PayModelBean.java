/*
 * Observable payment method with a code, a name and an image string, plus a selection flag whose
 * setter does not notify observers, so bound views need refreshing.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

public class PayModelBean extends BaseObservable {
    private String code;
    private String name;
    private String img;
    private boolean select;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
