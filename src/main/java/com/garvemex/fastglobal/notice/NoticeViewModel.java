/*
 * Loads the FAQ list and the notice data over RxJava and publishes each response in its own
 * LiveData. Both methods use the same chain: build ArticleApi, subscribe on IO, observe on the
 * main thread so setValue is allowed, apply RxUtils.applySchedulers(), and set the field in
 * onData.
 */
package com.garvemex.fastglobal.notice;

import androidx.lifecycle.MutableLiveData;

import com.garvemex.fastglobal.base.mvvm.BaseViewModel;
import com.garvemex.fastglobal.bean.IssueBean;
import com.garvemex.fastglobal.bean.NoticeBean;
import com.garvemex.fastglobal.network.RxUtils;
import com.garvemex.fastglobal.network.api.ArticleApi;
import com.garvemex.fastglobal.network.observer.BaseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NoticeViewModel extends BaseViewModel {

    public MutableLiveData<NoticeBean> noticeResult = new MutableLiveData<>();
    public MutableLiveData<List<IssueBean>> issues = new MutableLiveData<>();


    /**
     * 加载问题列表
     */
    public void loadIssues() {
        // Failures go to BaseObserver's default handling, so issues keeps its previous list; an
        // empty list from the server replaces it with an empty one.
        ArticleApi.Creator.create().getFaqs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<IssueBean>>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(List<IssueBean> bean) {
                        issues.setValue(bean);
                    }

                });

    }


    public void loadNotice(int limit) {
        // limit goes straight to getNotices. The response is a single NoticeBean, not a list, and
        // is held in noticeResult.
        ArticleApi.Creator.create().getNotices(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<NoticeBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(NoticeBean bean) {
                        noticeResult.setValue(bean);
                    }

                });
    }
}
