/*
 * Fetches countries, cities and a server line, and sends line checks and connections back to the
 * server. Every method uses the same RxJava chain as the other view models: the IO scheduler for
 * the call, the main thread for onData, then RxUtils.applySchedulers(). Results land in LiveData
 * fields, except for checkLine, which publishes nothing. Ids, ip and port are strings sent
 * unchanged, and only submitLine adds a derived value, the network label.
 */
package com.garvemex.fastglobal.region;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.garvemex.fastglobal.base.mvvm.BaseViewModel;
import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.bean.LineBean;
import com.garvemex.fastglobal.network.RxUtils;
import com.garvemex.fastglobal.network.api.ServerApi;
import com.garvemex.fastglobal.network.observer.BaseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegionViewModel extends BaseViewModel {
    public MutableLiveData<List<CountryBean>> countries = new MutableLiveData<>();
    public MutableLiveData<List<CityBean>> cities = new MutableLiveData<>();
    public MutableLiveData<LineBean> line = new MutableLiveData<>();
    public MutableLiveData<Void> submitResult = new MutableLiveData<>();

    /**
     * Each call replaces cities with the list for that country. If calls for different countries
     * overlap, the list from whichever response arrives last is kept.
     */
    public void loadCities(String countryId) {
        ServerApi.Creator.create().getCities(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<CityBean>>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(List<CityBean> bean) {
                        cities.setValue(bean);
                    }
                });
    }

    public void loadCountries(String limit) {
        ServerApi.Creator.create().getCountries(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<CountryBean>>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(List<CountryBean> bean) {
                        countries.setValue(bean);
                    }
                });
    }

    public void loadLine(String countryId, String cityId) {
        // Both ids are sent as given, and the result is a single LineBean, not a list.
        ServerApi.Creator.create().getLine(countryId, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<LineBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(LineBean bean) {
                        line.setValue(bean);
                    }
                });
    }

    public void checkLine(String serverIp, String port) {
        // onData is empty, so a successful report changes no state and sends no signal to the
        // caller; errors go to BaseObserver's default handling.
        ServerApi.Creator.create().reportOnline(serverIp, port)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(Void bean) {

                    }
                });
    }

    public void submitLine(String serverIp, String port) {
        // The network label is read when the request is built, not when it completes, and it sits
        // between serverIp and port in the call.
        ServerApi.Creator.create().upConnect(serverIp, currentNetworkType(), port)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(Void bean) {
                        submitResult.setValue(bean);
                    }
                });
    }

    /**
     * Maps the device's current connection type to the label sent with upConnect; for example,
     * NETWORK_5G gives "5G" and NETWORK_ETHERNET gives "ETHERNET". Any type without a case, such
     * as no connection or an unknown type, skips the switch and returns "WIFI", so it is reported
     * the same as Wi-Fi.
     */
    private String currentNetworkType() {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_4G:
                return "4G";
            case NETWORK_WIFI:
                return "WIFI";
            case NETWORK_5G:
                return "5G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_2G:
                return "2G";
            case NETWORK_ETHERNET:
                return "ETHERNET";
        }
        return "WIFI";
    }




}
