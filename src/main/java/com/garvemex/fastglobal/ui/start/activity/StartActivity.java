/*
 * Splash flow that runs a fixed chain before opening the main screen: fetch the domain, require
 * agreement, request init, check for an app update, refresh login, then start SpeedActivity. Init
 * needs both a completed domain fetch and agreement. The domain callback checks stored agreement,
 * and onAgreed checks domainFetched. An init failure shows a non-cancelable dialog whose retry
 * repeats requestInit and whose exit finishes the activity. The update step ends in refreshLogin,
 * either directly or through the NO_UPDATE_APP event.
 */
package com.garvemex.fastglobal.ui.start.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.CheckAppBean;
import com.garvemex.fastglobal.bean.InitBean;
import com.garvemex.fastglobal.bean.LoginBean;
import com.garvemex.fastglobal.binding.ActivityStartBinding;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.DomainManager;
import com.garvemex.fastglobal.network.ApiException;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.viewmodel.start.StartViewModel;

public class StartActivity extends BaseActivity<ActivityStartBinding> {

    /**
     * Source of initResult, initError and checkAppResult, all observed from initView.
     */
    private StartViewModel startViewModel = new StartViewModel();
    /**
     * Set only by the domain callback, so an agreement that arrives before the domain does not
     * start init early.
     */
    private boolean domainFetched;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 获取域名，已同意协议时开始初始化
        fetchDomain();
        observeInit();
        observeLogin();
        observeCheckApp();
        LiveDataBus.get().with(BusCode.AGREEMENT, boolean.class).observe(this, this::onAgreed);
        // Any NO_UPDATE_APP event goes straight to the login refresh, the same step handleUpdate
        // takes when there is no update URL.
        LiveDataBus.get().with(BusCode.NO_UPDATE_APP).observe(this, o -> appViewModel.refreshLogin());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 如果用户还没同意协议，显示协议弹窗
        if (!AppStorage.getInstance().isAgreed()) {
            // onStart runs on every return to the foreground, so the dialog appears again until
            // agreement is stored.
            GoCode.showAgreementDialog(mActivity);
        }
    }

    private void onAgreed(Boolean agreed) {
        // A false value on "agreement" does nothing; before the domain is fetched, its callback inits.
        if (agreed && domainFetched) {
            startViewModel.requestInit();
        }
    }

    private void fetchDomain() {
        DomainManager.getInstance().fetchDomain(new DomainManager.DomainCallback() {
            @Override
            public void onComplete() {
                // Set before the agreement check, so a later true agreement event can still start
                // init.
                domainFetched = true;
                if (AppStorage.getInstance().isAgreed()) {
                    startViewModel.requestInit();
                }
            }
        });
    }

    /**
     * 监听初始化结果
     */
    private void observeInit() {
        startViewModel.initResult.observe(this, this::onInitSuccess);
        startViewModel.initError.observe(this, this::onInitError);
    }

    /**
     * 初始化成功
     */
    private void onInitSuccess(InitBean model) {
        // The init payload is not used; success only moves on to the update check.
        startViewModel.checkApp();
    }

    /**
     * 初始化失败
     */
    private void onInitError(ApiException error) {
        showErrorDialog(error.getMessage());
    }

    /**
     * 显示错误弹窗
     */
    private void showErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle("系统提示")
                .setMessage(message)
                .setNegativeButton("重试", this::onRetry)
                .setPositiveButton("退出应用", this::onExit)
                .setCancelable(false)
                .create()
                .show();
    }

    private void onRetry(DialogInterface dialog, int which) {
        // Retry repeats only init; the domain is not fetched again.
        startViewModel.requestInit();  // 重新初始化
    }

    private void onExit(DialogInterface dialog, int which) {
        finish();
    }


    /**
     * Declared below the methods but created at construction, so it exists before initView
     * observes refreshLoginResult.
     */
    private AccountController appViewModel = new AccountController();

    private void observeCheckApp() {
        startViewModel.checkAppResult.observe(this, this::handleUpdate);
    }

    private void observeLogin() {
        appViewModel.refreshLoginResult.observe(this, this::onLogin);
    }

    private void handleUpdate(CheckAppBean bean) {
        // A non-empty URL shows the update dialog; declining it refreshes login as below.
        // Otherwise login is refreshed and its result opens the main screen.
        if (ObjectUtils.isNotEmpty(bean.getUrl())) {
            // 提示更新
            GoCode.updateAppDialog(mActivity, bean);
        } else {
            appViewModel.refreshLogin();
        }
    }

    private void onLogin(LoginBean bean) {
        // The login bean is ignored: any refreshLoginResult value opens the main screen, and this
        // activity is not finished here.
        SpeedActivity.start(mActivity);
    }
}
