/*
 * Lets a user reset a forgotten password in two steps: a send-code tap asks AccountController for
 * a "reset_pass" code for the entered account, and a confirm tap checks account, code and new
 * password before submitting the reset. Results come back on LiveData that initView observes. A
 * sent code starts a 60-second countdown on the send button, and a successful reset shows a toast
 * and closes the screen. The countdown timer is the one piece of state shared by startCountdown,
 * the timer callbacks and onDestroy.
 */
package com.garvemex.fastglobal.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.binding.ForgetPasswordBinding;
import com.garvemex.fastglobal.account.AccountController;

/**
 * 忘记密码ui
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordBinding> {

    /**
     * Snapshots of the input fields taken at the last tap; a send-code tap refreshes only account.
     */
    private String account, code, newPassword;
    /**
     * Only one countdown runs at a time: startCountdown replaces this timer and onDestroy cancels
     * it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Its LiveData is observed with this activity as lifecycle owner, so callbacks stop when the
     * screen is destroyed.
     */
    private final AccountController viewModel = new AccountController();


    /**
     * 启动忘记密码界面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        // The caller is not finished, so closing this screen returns to it.
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forgetpassword;
    }

    /**
     * 初始化页面数据
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topView);

        // 点击事件
        binding.tvSendCode.setOnClickListener(clickListener);
        binding.tvBack.setOnClickListener(clickListener);
        binding.tvSure.setOnClickListener(clickListener);

        // Each observer is registered once here, and every later success emission runs onCodeSent
        // or onResetSuccess.
        observeCodeSent();/**发送验证码*/
        observeResetResult();/**重置密码*/
    }

    private void observeResetResult() {
        // A reset submitted through viewModel.resetPassword reports success on resetPasswordResult. The
        // screen then closes and returns to whatever started it.
        viewModel.resetPasswordResult.observe(this, this::onResetSuccess);
    }

    private void observeCodeSent() {
        // Code requests made through sendEmailCode report on codeSentResult.
        viewModel.codeSentResult.observe(this, this::onCodeSent);
    }

    private void onResetSuccess(Void unused) {
        ToastUtils.showShort(getResources().getString(R.string.reset_success));
        finish();
    }

    private void onCodeSent(Void unused) {
        ToastUtils.showShort(getResources().getString(R.string.code_send_ok));
        startCountdown();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener =this:: onClick;

    private void onClick(View view) {
        // A tap on the same view within 1000 ms of the last accepted one is dropped, so a double
        // tap cannot send two requests.
        if (!DebouncingUtils.isValid(view, 1000))
            return;

        switch (view.getId()) {
            case R.id.tv_sure:
                // All three fields are read before any check. The checks then run account, code,
                // password in that order, and the first empty one shows its toast and stops the
                // submit.
                code = binding.etCode.getText().toString();
                newPassword = binding.etPassword.getText().toString();
                account = binding.etPhone.getText().toString();

                if (ObjectUtils.isEmpty(account)) {
                    ToastUtils.showShort(getResources().getString(R.string.phone_must_notnull));
                    return;
                }
                if (ObjectUtils.isEmpty(code)) {
                    ToastUtils.showShort(getResources().getString(R.string.code_must_notnull));
                    return;
                }
                if (ObjectUtils.isEmpty(newPassword)) {
                    ToastUtils.showShort(getResources().getString(R.string.password_must_notnull));
                    return;
                }

                // Arguments go in the order code, account, new password.
                viewModel.resetPassword(code, account, newPassword);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send_code:
                account = binding.etPhone.getText().toString();

                if (ObjectUtils.isEmpty(account)) {
                    ToastUtils.showShort(getResources().getString(R.string.phone_must_notnull));
                    return;
                }

                // Only the account is needed to ask for a code; this screen passes the purpose
                // "reset_pass", while the sign-up screen passes "register".
                viewModel.sendEmailCode("reset_pass", account);
                break;
        }
    }

    /**
     * 验证码倒计时
     */
    private void startCountdown() {
        // Cancelling any running timer first keeps two countdowns from writing to the same button
        // when a code is sent again.
        if (countDownTimer != null) countDownTimer.cancel();
        // Runs 60000 ms in total with a tick every 1000 ms, so the button shows about 60 whole
        // seconds counting down.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder; for example 42500 ms left shows "42s". The
                // button stays disabled while ticks run.
                binding.tvSendCode.setText(String.format("%ds",  millisUntilFinished / 1000));
                binding.tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Restores the resend label and re-enables the button so a new code can be
                // requested.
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
            // Stops pending ticks so they do not update views of a destroyed activity.
            countDownTimer.cancel();
        }
    }


}
