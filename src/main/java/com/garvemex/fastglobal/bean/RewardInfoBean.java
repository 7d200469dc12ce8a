/*
 * Observable reward task row: an id, a title and two counts, number and readNum, all read-only,
 * with no check tying one count to the other.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

public class RewardInfoBean extends BaseObservable {
    private int id;
    private String title;
    private int number;
    private int readNum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    public int getReadNum() {
        return readNum;
    }
}
