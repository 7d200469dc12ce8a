/*
 * Observable, serializable country entry holding its flag and its cities, plus two pieces of UI
 * state: a selection mark and an added-at time.
 */
package com.garvemex.fastglobal.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryBean extends BaseObservable implements Serializable {
    private String countryId;
    private String country;
    private String nationalFlag;
    /**
     * Starts as an empty list, and the getter returns this same list, so callers that add to it
     * change the bean itself.
     */
    private List<CityBean> cityList = new ArrayList<>();
    private boolean select;
    private long addTime;

    public String getCountryId() {
        return countryId;
    }

    public String getCountry() {
        return country;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        // Neither setter notifies observers, so a bound view needs an explicit refresh after a
        // change.
        this.select = select;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
