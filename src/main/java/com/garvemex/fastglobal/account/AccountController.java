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

/**
 * This class is a thin facade over AccountViewModel. Each method forwards straight to the view
 * model, and the public fields expose the very same LiveData objects.
 */
public class AccountController extends BaseController<AccountViewModel> {


    public MutableLiveData<LoginBean> loginResult;
    public MutableLiveData<LoginBean> refreshLoginResult;
    public MutableLiveData<Void> codeSentResult;
    public MutableLiveData<Void> passwordChangeResult;
    public MutableLiveData<Void> registerResult;
    public MutableLiveData<UserBean> userInfo;
    public MutableLiveData<Void> logoutResult;
    public MutableLiveData<Void> signResult;
    public MutableLiveData<ApiException> signError;
    public MutableLiveData<RewardBean> rewardResult;
    public MutableLiveData<RewardsBean> rewardsResult;
    public MutableLiveData<VipBean> vipResult;
    public MutableLiveData<ApiException> vipError;
    public MutableLiveData<List<CouponBean>> couponsResult;

    /**
     * This relies on viewModel already being set by BaseController, whose constructor runs before
     * this body. The fields alias the view model's LiveData objects, so observing either one sees
     * the same values.
     */
    public AccountController() {
        loginResult = viewModel.loginResult;
        refreshLoginResult = viewModel.refreshLoginResult;
        MutableLiveData<LoginBean> thirdPartyLogin = viewModel.thirdPartyLoginResult;
        codeSentResult = viewModel.codeSentResult;
        passwordChangeResult = viewModel.passwordChangeResult;
        registerResult = viewModel.registerResult;
        userInfo = viewModel.userInfo;
        logoutResult = viewModel.logoutResult;
        signResult = viewModel.signResult;
        signError = viewModel.signError;
        rewardResult = viewModel.rewardResult;
        rewardsResult = viewModel.rewardsResult;
        vipResult = viewModel.vipResult;
        vipError = viewModel.vipError;
        couponsResult = viewModel.couponsResult;
    }


    public void register(String email, String password, String code) {
        viewModel.register(email, password, code);
    }

    /**
     * Arguments are forwarded by position: pop becomes the view model's type and reCaptchaToken
     * its verify.
     */
    public void sendCode(String email, String pop, String reCaptchaToken) {
        viewModel.sendCode(email, pop, reCaptchaToken);
    }

    public void loadVip() {
        viewModel.loadVip();
    }

    public void login(String username, String password) {
        viewModel.login(username, password);
    }

    @Override
    protected AccountViewModel createViewModel() {
        return new AccountViewModel();
    }

    public void loadUser() {
        viewModel.loadUser();
    }

    /**
     * The argument is passed on unchanged as the code given to exchangeCoupon.
     */
    public void sign(String email) {
        viewModel.sign(email);
    }
    public void loadCoupons(String code) {
        viewModel.loadCoupons(code);
    }

    public void loadRewards() {
        viewModel.loadRewards();
    }

    public void reward(String reCaptchaToken, String pop) {
        viewModel.reward(reCaptchaToken, pop);
    }

    /**
     * password lands in the view model's code parameter.
     */
    public void changePassword(String email, String password) {
        viewModel.changePassword(email, password);
    }

    public void logout() {
        viewModel.logout();
    }

    public void refreshLogin() {
        viewModel.refreshLogin();
    }

}
