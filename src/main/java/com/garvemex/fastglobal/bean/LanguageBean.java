/*
 * Observable, serializable language choice pairing a display name with a code, both fixed at
 * construction, plus a selection flag.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class LanguageBean extends BaseObservable implements Serializable {
    private String name;
    private String code;
    private boolean select;

    public LanguageBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Does not notify observers; callers must refresh bound views themselves.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
