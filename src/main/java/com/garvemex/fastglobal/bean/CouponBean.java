/*
 * Observable, read-only coupon record: code, type, title and end time, all kept as strings with no
 * parsing or checks here.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

public class CouponBean extends BaseObservable {
    private String code;
    private String type;
    private String title;
    private String endTime;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }
}
