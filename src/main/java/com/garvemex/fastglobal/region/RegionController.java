/*
 * Forwards country, city and line requests from screens to RegionViewModel and aliases its
 * LiveData fields, so observers here see what the model publishes.
 */
package com.garvemex.fastglobal.region;

import androidx.lifecycle.MutableLiveData;

import com.garvemex.fastglobal.base.mvvm.BaseController;
import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.bean.LineBean;

import java.util.List;

public class RegionController extends BaseController<RegionViewModel> {
    public MutableLiveData<List<CountryBean>> countries;
    public MutableLiveData<List<CityBean>> cities;
    public MutableLiveData<LineBean> line;
    public MutableLiveData<Void> submitResult;

    public RegionController() {
        countries = viewModel.countries;
        cities = viewModel.cities;
        line = viewModel.line;
        submitResult = viewModel.submitResult;

    }

    public void loadCities(String countryId) {
        viewModel.loadCities(countryId);
    }
    /**
     * limit is a String here, unlike the int limit used for notices, and is passed through as is.
     */
    public void loadCountries(String limit) {
        viewModel.loadCountries(limit);
    }

    public void loadLine(String countryId, String cityId) {
        viewModel.loadLine(countryId, cityId);
    }

    /**
     * There is no matching LiveData, so a successful report is not signalled back to the caller.
     */
    public void checkLine(String serverIp, String port) {
        viewModel.checkLine(serverIp, port);
    }

    @Override
    protected RegionViewModel createViewModel() {
        return new RegionViewModel();
    }

    /**
     * Reports through submitResult; the model adds the current network type to the request.
     */
    public void submitLine(String serverIp, String port) {
        viewModel.submitLine(serverIp, port);
    }
}
