/*
 * Observable menu entry pairing an int resource id with a label, both fixed at construction.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

public class MineBean extends BaseObservable {
    private int res;
    private String name;

    public MineBean(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
