/*
 * Handles sign-up. A send-code tap asks for a "register" code for the phone field, and on success
 * starts a 60-second countdown on the send button. A confirm tap checks phone, code and password,
 * then calls register. The registerResult observer logs in with the same phone and password kept
 * in the fields. The loginResult observer then finishes any LoginActivity before opening
 * SpeedActivity. The string fields link the submit tap to this automatic login, and the countdown
 * timer is shared by startCountdown and onDestroy.
 */
package com.garvemex.fastglobal.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.LoginBean;
import com.garvemex.fastglobal.binding.RegistBinding;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;

/**
 * 注册ui界面
 */
public class RegistActivity extends BaseActivity<RegistBinding> {
    /**
     * Values read at the last tap. onRegistered reuses phone and password, and a send-code tap
     * also overwrites phone.
     */
    private String phone, code, password;
    private CountDownTimer countDownTimer;
    private AccountController viewModel = new AccountController();

    /**
     * 启动注册界面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegistActivity.class);
        // The caller is not finished, so back returns to it.
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_regist;
    }

    /**
     * 初始化页面数据
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Pushes the top bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topView);

        // 点击事件
        binding.tvBack.setOnClickListener(clickListener);
        binding.tvSendCode.setOnClickListener(clickListener);
        binding.tvSure.setOnClickListener(clickListener);

        // The flow is: sendEmailCode("register") requests a code and reports on
        // codeSentResult. register submits the registration and reports on registerResult.
        // login then reports on loginResult.
        observeCodeSent();
        observeRegistered();
        observeLogin();
    }


    private void observeRegistered() {
        viewModel.registerResult.observe(this, this::onRegistered);
    }

    private void observeLogin() {
        viewModel.loginResult.observe(this, this::onLoginSuccess);
    }

    private void observeCodeSent() {
        viewModel.codeSentResult.observe(this, this::onCodeSent);
    }

    private void onRegistered(Void aVoid) {
        ToastUtils.showShort(getResources().getString(R.string.regist_success));
        // Logs in with the phone and password stored at submit time, without re-reading the
        // inputs.
        viewModel.login(phone, password);
    }
    private void onLoginSuccess(LoginBean loginBean) {
        ToastUtils.showShort(getResources().getString(R.string.load_success));
        // Removes any open LoginActivity before SpeedActivity is started.
        ActivityUtils.finishActivity(LoginActivity.class);
        SpeedActivity.start(mActivity);
    }

    private void onCodeSent(Void aVoid) {
        ToastUtils.showShort(getResources().getString(R.string.code_send_ok));
        startCountdown();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener =this:: onClick;
    private void onClick(View view) {
        // Taps on the same view within 1000 ms of the last accepted one are ignored.
        if (!DebouncingUtils.isValid(view, 1000))
            return;

        switch (view.getId()) {
            case R.id.tv_regist_sure:
                // All three fields are read first, then checked in the order phone, code,
                // password; the first empty one shows a toast and stops.
                code = binding.etCode.getText().toString();
                password = binding.etPassword.getText().toString();
                phone = binding.etPhone.getText().toString();

                if (ObjectUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.phone_must_notnull));
                    return;
                }
                if (ObjectUtils.isEmpty(code)) {
                    ToastUtils.showShort(getResources().getString(R.string.code_must_notnull));
                    return;
                }
                if (ObjectUtils.isEmpty(password)) {
                    ToastUtils.showShort(getResources().getString(R.string.password_must_notnull));
                    return;
                }

                // Success of this submit arrives on registerResult, which then triggers the login.
                viewModel.register(code, phone, password);
                break;
            case R.id.tv_regist_back:
                finish();
                break;
            case R.id.tv_regist_send_code:
                phone = binding.etPhone.getText().toString();

                if (ObjectUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.phone_must_notnull));
                    return;
                }

                // The purpose passed here is "register", while the reset screen passes
                // "reset_pass".
                viewModel.sendEmailCode("register", phone);
                break;
        }
    }



    /**
     * 验证码倒计时
     */
    private void startCountdown() {
        // Cancelling any running timer keeps two countdowns from writing to the button.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 42500 ms left shows "42s", and the button stays disabled until
                // onFinish.
                binding.tvSendCode.setText(String.format("%ds",  millisUntilFinished / 1000));
                binding.tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Restores the resend label and re-enables the button.
                binding.tvSendCode.setText(getResources().getString(R.string.send_again));
                binding.tvSendCode.setEnabled(true);
                countDownTimer.cancel();
            }


        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops pending ticks so they do not touch views after destroy.
            countDownTimer.cancel();
        }
    }


}
