/*
 * Settings screen that sends title-bar and row taps to one dispatcher, shows the version, cache
 * size and current language, and keeps the cache and language labels current through LiveDataBus
 * events. Logging out takes two steps: the logout row calls the account controller, and only its
 * logoutResult, observed from initView, runs the local teardown. That teardown stops a connected
 * proxy, clears session and user, and replaces the main screen with login. openMarket is static,
 * so the store page can be opened without an instance of this screen.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.LanguageBean;
import com.garvemex.fastglobal.binding.ActivitySettingBinding;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.GlobalState;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.module.utils.AnalyticsLogger;
import com.garvemex.fastglobal.module.utils.CacheUtils;
import com.garvemex.fastglobal.ui.login.activity.LoginActivity;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;
import com.garvemex.fastglobal.account.AccountController;
import com.hqy.libs.ProxyState;
import com.rensavel.turtle.TurVpn;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Owns the logout request; the local teardown runs only when this controller's logoutResult
     * fires.
     */
    private AccountController settingViewModel = new AccountController();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pushes the title bar down by the status bar height so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.statusBar);
        binding.titleBar.titleText.setText(getResources().getString(R.string.setting));
        binding.titleBar.backButton.setOnClickListener(clickListener);
        binding.titleBar.rightAction.setVisibility(View.GONE);

        // Every row shares one listener, and onViewClick tells them apart by view id, so a row
        // added here also needs a case there.
        binding.tvLogout.setOnClickListener(clickListener);
        binding.tvCache.setOnClickListener(clickListener);
        binding.rlCache.setOnClickListener(clickListener);
        binding.rlLanguage.setOnClickListener(clickListener);
        binding.rlRate.setOnClickListener(clickListener);

        binding.tvVersion.setText(String.format("V %s", "1.0.1"));
        // The cache size is read once here and again only when UPDATE_CACHE delivers "ok".
        binding.tvCache.setText(CacheUtils.getCacheSize(this));
        // When LanguageUtils.isAppliedLanguage() is false the label stays "English" and the stored language bean is not read.
        if (!LanguageUtils.isAppliedLanguage()){
            binding.tvLanguage.setText("English");
        }else {
            binding.tvLanguage.setText(AppStorage.getInstance().getLanguageBean().getName());
        }

        // Both observers are tied to this activity's lifecycle, so they update labels only while
        // it is active and are removed when it is destroyed.
        LiveDataBus.get().with(BusCode.UPDATE_CACHE, String.class).observe(this, this::refreshCacheSize);
        LiveDataBus.get().with(BusCode.UPDATE_LANGUAGE, LanguageBean.class).observe(this, this::updateLanguage);
        observeLogout();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> onViewClick(v);

    private void refreshCacheSize(String data) {
        // Any payload other than "ok" leaves the label unchanged, and a null payload would throw
        // here.
        if (data.equals("ok")) {
            binding.tvCache.setText(CacheUtils.getCacheSize(this));
        }
    }

    private void updateLanguage(LanguageBean bean) {
        binding.tvLanguage.setText(bean.getName());
    }

    /**
     * The parameter is unused because the LiveData carries Void and only the event matters.
     */
    private void logout(Void unused) {
        // The proxy is stopped, after a short toast, only when GlobalState reports it as
        // connected; any other state goes straight to clearing the account.
        if (GlobalState.proxyState == ProxyState.CONNECTED) {
            ToastUtils.showShort("加速已断开");
            TurVpn.getInstance().stopProxy();
        }
        // Posts "out" on UPDATE_USER_INFO so observers of that key can react to the sign-out.
        LiveDataBus.get().with(BusCode.UPDATE_USER_INFO).postValue("out");
        //清除登录信息
        AppStorage.getInstance().setSession("");
        UserStore.getInstance().setUser(null);
        //关闭到首页后打开登录页面
        ActivityUtils.finishActivity(SpeedActivity.class);
        LoginActivity.start(mActivity);
        finish();
    }

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.rl_play_record:
                // Logs the tap, using the top activity as context, before opening the store page.
                AnalyticsLogger.logEventWithTime(ActivityUtils.getTopActivity(), "click_type", "Setting_Rate_Me", "Rate_Me");
                openMarket(mActivity, "com.garvemex.fastglobal");
                break;
            case R.id.rl_language:
                AnalyticsLogger.logEventWithTime(ActivityUtils.getTopActivity(), "click_type", "Setting_Language", "Language");
                //语言
                LanguageActivity.start(this);
                break;
            case R.id.tv_logout:
                settingViewModel.logout();
                break;
            // rl_game shares the cache-clear dialog with rl_cache.
            case R.id.rl_game:
            case R.id.rl_cache:
                GoCode.showCacheClearDialog(this);
                break;
        }
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set;
    }

    public static void openMarket(Context context, String myPackage) {
        try {
            // An empty or null package returns quietly, before any intent is built.
            if (TextUtils.isEmpty(myPackage)) return;
            Uri uri = Uri.parse("market://details?id=" + myPackage);
            Intent intentToStartMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Limiting the intent to the store app's package means no chooser is shown; if that
            // app is missing, startActivity throws and the catch block reports the failure.
            intentToStartMarket.setPackage("com.android.vending");
            // NEW_TASK lets a non-Activity context start this intent.
            intentToStartMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentToStartMarket);
        } catch (Exception e) {
            LogUtils.d("Jump failure");
            ToastUtils.showShort("Jump failure");
        }
    }

    private void observeLogout() {
        // Bound to this activity's lifecycle, so a result that arrives after destroy does not run
        // the teardown.
        settingViewModel.logoutResult.observe(this, this::logout);
    }
}
