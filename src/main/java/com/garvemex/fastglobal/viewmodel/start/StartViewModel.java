/*
 * Fetches start-up data from SystemApi, switches each call through RxUtils.applySchedulers(), and
 * publishes every answer in its own LiveData for the screens that observe this model. requestInit
 * stores the InitBean in AppStorage and then posts it, and it is the only call that reports
 * failures, through initError. checkApp and loadLanguages override no error handler, so their
 * LiveData stay unset when a request fails. Every callback uses setValue, so the schedulers must
 * deliver on the main thread.
 */
package com.garvemex.fastglobal.viewmodel.start;

import androidx.lifecycle.MutableLiveData;

import com.garvemex.fastglobal.base.mvvm.BaseViewModel;
import com.garvemex.fastglobal.bean.CheckAppBean;
import com.garvemex.fastglobal.bean.InitBean;
import com.garvemex.fastglobal.bean.LanguageBean;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.network.ApiException;
import com.garvemex.fastglobal.network.RxUtils;
import com.garvemex.fastglobal.network.api.SystemApi;
import com.garvemex.fastglobal.network.observer.BaseObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class StartViewModel extends BaseViewModel {

    /**
     * Holds the last InitBean the server returned. AccountFlowTest.init() polls it for a non-null
     * value to know that start-up data has arrived.
     */
    public MutableLiveData<InitBean> initResult = new MutableLiveData<>();
    public MutableLiveData<ApiException> initError = new MutableLiveData<>();
    public MutableLiveData<CheckAppBean> checkAppResult = new MutableLiveData<>();
    public MutableLiveData<List<LanguageBean>> languages = new MutableLiveData<>();

    public void requestInit() {
        SystemApi.Creator.create().init()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<InitBean>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                    }

                    @Override
                    public void onData(InitBean bean) {
                        // The bean is stored before initResult is set, so an observer that reads
                        // AppStorage when initResult fires already finds the new bean there.
                        AppStorage.getInstance().setInitBean(bean);
                        initResult.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                        // A failure that is not already an ApiException is wrapped with code -1
                        // and its message. Observers of initError therefore always receive an
                        // ApiException.
                        initError.setValue(e instanceof ApiException ? (ApiException) e : new ApiException(-1, e.getMessage()));
                    }
                });
    }

    public void checkApp() {
        SystemApi.Creator.create().checkVersion()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<CheckAppBean>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                    }

                    @Override
                    public void onData(CheckAppBean bean) {
                        checkAppResult.setValue(bean);
                    }
                });
    }

    public void loadLanguages() {
        SystemApi.Creator.create().getSupportedLanguages()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<LanguageBean>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                    }

                    @Override
                    public void onData(List<LanguageBean> list) {
                        // The list is posted as it arrives, so an empty server answer sets an
                        // empty list rather than leaving the value null.
                        languages.setValue(list);
                    }
                });
    }
}
