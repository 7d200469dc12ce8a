/*
 * Runs each account and reward request through RxJava and publishes the outcome in a LiveData
 * field that views observe. Every request method builds its API with a Creator, subscribes on the
 * IO scheduler, observes on the Android main thread, applies RxUtils.applySchedulers() and
 * subscribes a BaseObserver whose onData sets the matching LiveData. Login, visitor login and user
 * loading also write shared state to AppStorage or UserStore before notifying. Requests are
 * independent of one another, none keeps its Disposable, and logout is the only method that makes
 * no call.
 */
package com.garvemex.fastglobal.account;

import androidx.lifecycle.MutableLiveData;

import com.garvemex.fastglobal.base.mvvm.BaseViewModel;
import com.garvemex.fastglobal.bean.CouponBean;
import com.garvemex.fastglobal.bean.LoginBean;
import com.garvemex.fastglobal.bean.RewardBean;
import com.garvemex.fastglobal.bean.RewardsBean;
import com.garvemex.fastglobal.bean.UserBean;
import com.garvemex.fastglobal.bean.VipBean;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.network.ApiException;
import com.garvemex.fastglobal.network.RxUtils;
import com.garvemex.fastglobal.network.api.AccountApi;
import com.garvemex.fastglobal.network.api.RewardApi;
import com.garvemex.fastglobal.network.observer.BaseObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountViewModel extends BaseViewModel {

    /**
     * LiveData keeps its last value, so an observer attached later still receives the most recent
     * result, and for the Void fields that replays a null signal.
     */
    public MutableLiveData<LoginBean> loginResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> refreshLoginResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> thirdPartyLoginResult = new MutableLiveData<>();
    /**
     * A Void value can only be null, so these fields work as signals: a setValue(null) marks
     * success and carries no data.
     */
    public MutableLiveData<Void> registerResult = new MutableLiveData<>();
    public MutableLiveData<Void> codeSentResult = new MutableLiveData<>();
    public MutableLiveData<Void> resetPasswordResult = new MutableLiveData<>();

    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<Void> logoutResult = new MutableLiveData<>();
    public MutableLiveData<Void> exchangeCouponResult = new MutableLiveData<>();
    /**
     * Only exchangeCoupon and loadVip route API failures to a LiveData of their own. Every other request
     * leaves errors to BaseObserver's default handling, and its result LiveData is then not set.
     */
    public MutableLiveData<ApiException> exchangeCouponError = new MutableLiveData<>();
    public MutableLiveData<RewardBean> rewardResult = new MutableLiveData<>();
    public MutableLiveData<RewardsBean> rewardsResult = new MutableLiveData<>();
    public MutableLiveData<List<CouponBean>> couponsResult = new MutableLiveData<>();

    public MutableLiveData<VipBean> vipResult = new MutableLiveData<>();
    public MutableLiveData<ApiException> vipError = new MutableLiveData<>();


    /**
     * 找回密码
     */
    public void resetPassword(String code, String email, String password) {
        // setValue must run on the main thread, and observeOn(AndroidSchedulers.mainThread())
        // moves onData there. onSubscribed is empty, so the Disposable is dropped and nothing in
        // this class can cancel the request.
        AccountApi.Creator.create().resetPassword(code, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(Void bean) {
                        resetPasswordResult.setValue(bean);
                    }
                });
    }


    /**
     * 注册
     */
    public void register(String code, String email, String password) {
        // Registration does not sign in: no session is stored, and registerResult gets only the
        // null success signal.
        AccountApi.Creator.create().register(code, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(Void bean) {
                        registerResult.setValue(bean);
                    }
                });
    }


    public void loadVip() {
        AccountApi.Creator.create().checkVip().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<VipBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(VipBean bean) {
                        // vipError keeps its old value after a success and vipResult keeps its old
                        // value after a failure, so observers should not read the two fields as
                        // one current state.
                        vipResult.setValue(bean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        vipError.setValue(e);
                    }
                });
    }

    //login
    public void login(String username, String pwd) {
        // Credentials go to the login endpoint as given, with no trimming or validation here.
        AccountApi.Creator.create().login(username, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(LoginBean bean) {
                        // The session is stored before loginResult fires because setValue notifies
                        // active observers synchronously, so an observer that reads AppStorage
                        // inside its callback already sees the new session.
                        AppStorage.getInstance().setSession(bean.getSession());
                        loginResult.setValue(bean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Defers to BaseObserver's default error handling, so a rejected login
                        // sets no LiveData here and loginResult keeps its previous value.
                        super.onApiError(e);
                    }

                });
    }

    public void exchangeCoupon(String code) {
        RewardApi.Creator.create().exchangeCoupon(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(Void bean) {
                        exchangeCouponResult.setValue(bean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // As with the VIP check, a failure leaves exchangeCouponResult untouched and only
                        // exchangeCouponError changes.
                        exchangeCouponError.setValue(e);
                    }

                });
    }

    /**
     * status is sent unchanged as the coupon filter, and each response replaces the whole list in
     * couponsResult. If two calls overlap, whichever response arrives last wins, which is not
     * necessarily the status requested last.
     */
    public void loadCoupons(String status) {
        RewardApi.Creator.create().getCoupons(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<CouponBean>>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(List<CouponBean> bean) {
                        couponsResult.setValue(bean);
                    }

                });
    }

    /**
     * 发送验证码
     */
    public void sendEmailCode(String codeType, String email) {
        // codeType is sent as given along with the address. codeSentResult fires with null only
        // once the request succeeds; failures go to BaseObserver.
        AccountApi.Creator.create().getEmailCode(codeType, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(Void bean) {
                        codeSentResult.setValue(bean);
                    }
                });
    }

    public void loadRewards() {
        // Takes no arguments. The overview lands in rewardsResult, a separate field from
        // rewardResult, which reward() fills.
        RewardApi.Creator.create().getRewardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<RewardsBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(RewardsBean bean) {
                        rewardsResult.setValue(bean);
                    }

                });
    }

    public void loadUser() {
        AccountApi.Creator.create().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(UserBean bean) {
                        // The user is cached in UserStore before userInfo fires, so code that
                        // reads UserStore during the observer callback sees the same UserBean.
                        UserStore.getInstance().setUser(bean);
                        userInfo.setValue(bean);
                    }
                });
    }

    /**
     * 给用户奖励
     */
    public void reward(String rewardId, String isOk) {
        // Both values go to the reward-video endpoint unchanged, and isOk is a string rather than
        // a boolean, so callers must pass the exact text the endpoint accepts.
        RewardApi.Creator.create().watchRewardVideo(rewardId, isOk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<RewardBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {
                    }

                    @Override
                    public void onData(RewardBean bean) {
                        rewardResult.setValue(bean);
                    }

                });
    }

    public void logout() {
        // Only notifies, calling setValue(null) on the calling thread, which LiveData requires to
        // be the main thread; AppStorage and UserStore are not touched here.
        logoutResult.setValue(null);
    }

    public void refreshLogin() {
        // Signs in as a visitor without credentials and replaces the stored session the same way
        // login does. It reports on refreshLoginResult, so a screen can tell a refresh from a user
        // sign-in.
        AccountApi.Creator.create().visitorLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSubscribed(Disposable disposable) {

                    }

                    @Override
                    public void onData(LoginBean bean) {
                        AppStorage.getInstance().setSession(bean.getSession());
                        refreshLoginResult.setValue(bean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                    }

                });
    }

}
