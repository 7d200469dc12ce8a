/*
 * Observable, serializable city entry with an id, a name and a line count.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class CityBean extends BaseObservable implements Serializable {
    private String cityId;
    private String city;
    private int lineNum;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        // Only the name setter notifies observers; changing cityId refreshes no bound view until
        // some other change fires.
        notifyChange();
    }

    public int getLineNum() {
        return lineNum;
    }
}
