/*
 * Reads the stored user's e-mail once at start, shows it, and uses it for both requests. Sending a
 * code and resetting the password both go through the controller. Their results come back as
 * LiveData observed in initView: success of the first starts a 60-second resend lockout, and
 * success of the second closes the screen.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.binding.ActivityChangePswBinding;
import com.garvemex.fastglobal.manager.UserStore;

/**
 * Changes the signed-in user's password with a code sent to the user's e-mail.
 */
public class ChangePasswordActivity extends BaseActivity<ActivityChangePswBinding> {

    private final AccountController viewModel = new AccountController();
    private CountDownTimer countDownTimer;
    private String email;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Taken from the stored user rather than from input, so the code always goes to the
        // account's own address and the field cannot be edited.
        email = UserStore.getInstance().getUser().getEmail();
        binding.tvEmail.setText(email);
        binding.backButton.setOnClickListener(clickListener);
        binding.tvSendCode.setOnClickListener(clickListener);
        binding.tvSure.setOnClickListener(clickListener);
        // Both observers are tied to this activity's lifecycle, so results are delivered only
        // while it is active and stop when it is destroyed.
        viewModel.codeSentResult.observe(this, this::onCodeSent);
        viewModel.resetPasswordResult.observe(this, this::onChanged);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.tv_send_code:
                // The button is disabled only after the server confirms, in onCodeSent, so a
                // failed send leaves it usable.
                viewModel.sendEmailCode("reset_pass", email);
                break;
            case R.id.tv_sure:
                String code = binding.etCode.getText().toString();
                String password = binding.etPassword.getText().toString();
                // Both fields are checked before any request; an empty one shows a message and
                // nothing is sent. No other rule on the password is applied here.
                if (ObjectUtils.isEmpty(code)) {
                    ToastUtils.showShort(getResources().getString(R.string.code_must_notnull));
                    return;
                }
                if (ObjectUtils.isEmpty(password)) {
                    ToastUtils.showShort(getResources().getString(R.string.password_must_notnull));
                    return;
                }
                // Same positional order as the reset screen: code, e-mail, password.
                viewModel.resetPassword(code, email, password);
                break;
        }
    }

    private void onCodeSent(Void unused) {
        ToastUtils.showShort(getResources().getString(R.string.code_send_ok));
        binding.tvSendCode.setEnabled(false);
        // Cancelling any earlier timer keeps two countdowns from writing to the same button.
        if (countDownTimer != null) countDownTimer.cancel();
        // 60000 ms in 1000 ms ticks: the label counts down in whole seconds from about 60, then
        // reverts to the resend text and re-enables the button.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setText(getResources().getString(R.string.send_again));
                binding.tvSendCode.setEnabled(true);
            }
        }.start();
    }

    private void onChanged(Void unused) {
        ToastUtils.showShort(getResources().getString(R.string.reset_success));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so that its ticks stop touching the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
