/*
 * Gives screens one object for account work: sign-in, visitor re-login, registration, email codes,
 * password reset, the user profile, VIP status, coupons and rewards. Each public method passes its
 * arguments unchanged to the AccountViewModel reached through the inherited viewModel field. The
 * constructor copies that model's LiveData references into public fields, so results and errors
 * the model sets are observed through this controller.
 */
package com.garvemex.fastglobal.account;

import androidx.lifecycle.MutableLiveData;

import com.garvemex.fastglobal.base.mvvm.BaseController;
import com.garvemex.fastglobal.bean.CouponBean;
import com.garvemex.fastglobal.bean.LoginBean;
import com.garvemex.fastglobal.bean.RewardBean;
import com.garvemex.fastglobal.bean.RewardsBean;
import com.garvemex.fastglobal.bean.UserBean;
import com.garvemex.fastglobal.bean.VipBean;
import com.garvemex.fastglobal.network.ApiException;

import java.util.List;

public class AccountController extends BaseController<AccountViewModel> {


    public MutableLiveData<LoginBean> loginResult;
    public MutableLiveData<LoginBean> refreshLoginResult;
    public MutableLiveData<Void> registerResult;
    public MutableLiveData<Void> codeSentResult;
    public MutableLiveData<Void> resetPasswordResult;
    public MutableLiveData<UserBean> userInfo;
    public MutableLiveData<Void> logoutResult;
    public MutableLiveData<Void> exchangeCouponResult;
    /**
     * Carries the ApiException from a failed coupon exchange, while a success arrives on
     * exchangeCouponResult instead.
     */
    public MutableLiveData<ApiException> exchangeCouponError;
    public MutableLiveData<RewardBean> rewardResult;
    public MutableLiveData<RewardsBean> rewardsResult;
    public MutableLiveData<VipBean> vipResult;
    public MutableLiveData<ApiException> vipError;
    public MutableLiveData<List<CouponBean>> couponsResult;

    /**
     * Assigns references, not copies, so observing loginResult here is observing the model's own
     * LiveData. It reads viewModel, so that field must already be set when this body runs. The
     * model's thirdPartyLoginResult is not exposed here.
     */
    public AccountController() {
        loginResult = viewModel.loginResult;
        refreshLoginResult = viewModel.refreshLoginResult;
        registerResult = viewModel.registerResult;
        codeSentResult = viewModel.codeSentResult;
        resetPasswordResult = viewModel.resetPasswordResult;
        userInfo = viewModel.userInfo;
        logoutResult = viewModel.logoutResult;
        exchangeCouponResult = viewModel.exchangeCouponResult;
        exchangeCouponError = viewModel.exchangeCouponError;
        rewardResult = viewModel.rewardResult;
        rewardsResult = viewModel.rewardsResult;
        vipResult = viewModel.vipResult;
        vipError = viewModel.vipError;
        couponsResult = viewModel.couponsResult;
    }


    public void resetPassword(String code, String email, String password) {
        viewModel.resetPassword(code, email, password);
    }

    public void register(String code, String email, String password) {
        viewModel.register(code, email, password);
    }

    public void loadVip() {
        viewModel.loadVip();
    }

    public void login(String username, String password) {
        viewModel.login(username, password);
    }

    /**
     * Returns a fresh AccountViewModel on each call; its LiveData fields are the ones the
     * constructor aliases.
     */
    @Override
    protected AccountViewModel createViewModel() {
        return new AccountViewModel();
    }

    public void loadUser() {
        viewModel.loadUser();
    }

    public void exchangeCoupon(String code) {
        viewModel.exchangeCoupon(code);
    }
    public void loadCoupons(String status) {
        viewModel.loadCoupons(status);
    }

    public void loadRewards() {
        viewModel.loadRewards();
    }

    /**
     * isOk is passed on as a string without conversion; the model sends both values to the
     * reward-video endpoint and posts the returned RewardBean to rewardResult.
     */
    public void reward(String rewardId, String isOk) {
        viewModel.reward(rewardId, isOk);
    }

    public void sendEmailCode(String codeType, String email) {
        viewModel.sendEmailCode(codeType, email);
    }

    /**
     * Makes no request; the model only signals logoutResult with null.
     */
    public void logout() {
        viewModel.logout();
    }

    /**
     * Performs a visitor login instead of reusing stored credentials; the model saves the new
     * session before refreshLoginResult fires.
     */
    public void refreshLogin() {
        viewModel.refreshLogin();
    }

}
