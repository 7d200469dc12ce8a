/*
 * Loads the purchasable packages and the payment types from the order endpoints, each into its own
 * LiveData for a screen to observe. The two requests are independent and may be made in any order.
 * Each result has already been unwrapped by RxUtils and arrives on the main thread.
 */
package com.garvemex.fastglobal.viewmodel.member;

import androidx.lifecycle.MutableLiveData;

import com.garvemex.fastglobal.base.mvvm.BaseViewModel;
import com.garvemex.fastglobal.bean.PackageBean;
import com.garvemex.fastglobal.bean.PayModelBean;
import com.garvemex.fastglobal.network.RxUtils;
import com.garvemex.fastglobal.network.api.OrderApi;
import com.garvemex.fastglobal.network.observer.BaseObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class MemberViewModel extends BaseViewModel {

    /**
     * Holds the last list loaded and stays unset until loadPackages succeeds; payModels behaves
     * the same way for loadPayModels.
     */
    public MutableLiveData<List<PackageBean>> packageList = new MutableLiveData<>();
    public MutableLiveData<List<PayModelBean>> payModels = new MutableLiveData<>();

    public void loadPackages() {
        OrderApi.Creator.create().getPackages()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<PackageBean>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                    }

                    @Override
                    public void onData(List<PackageBean> list) {
                        // setValue is allowed here because RxUtils delivers results on the main
                        // thread; the same holds in loadPayModels.
                        packageList.setValue(list);
                    }
                });
    }

    public void loadPayModels() {
        OrderApi.Creator.create().getPayTypes()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<PayModelBean>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                    }

                    @Override
                    public void onData(List<PayModelBean> list) {
                        payModels.setValue(list);
                    }
                });
    }
}
