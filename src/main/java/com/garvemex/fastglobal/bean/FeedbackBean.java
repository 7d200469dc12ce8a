/*
 * Observable feedback option with a name fixed at construction and a selection flag; setSelect
 * does not notify observers, so views rebind only when refreshed.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

public class FeedbackBean extends BaseObservable {
    private String name;
    private boolean select;

    public FeedbackBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
