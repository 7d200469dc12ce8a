/*
 * Signs a user in with account and password, and links to the password-reset and sign-up screens.
 * A login tap checks both fields for emptiness and calls AccountController.login. The loginResult
 * observer then shows a toast and opens SpeedActivity. During setup, each occurrence of the
 * user-agreement and privacy-policy labels in the agreement text becomes a coloured clickable
 * span. Tapping a span opens UrlWebActivity with the URL held in AppStorage's init data.
 */
package com.garvemex.fastglobal.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.LoginBean;
import com.garvemex.fastglobal.bean.WebBean;
import com.garvemex.fastglobal.binding.LoginBinding;
import com.garvemex.fastglobal.account.AccountController;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.ui.main.activity.SpeedActivity;
import com.garvemex.fastglobal.ui.web.UrlWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginBinding>{
    /**
     * Keywords to turn into links, filled once in setupAgreementLinks: the user-agreement label
     * first, then the privacy label.
     */
    private final List<String> links = new ArrayList<>();
    private String account, password;
    private AccountController viewModel = new AccountController();


    /**
     * 启动登录界面
     */
    public static void start(Activity activity) {
        // The caller is finished after this screen starts, so going back from login does not
        // return to it.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    /**
     * 初始化页面数据
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Pushes the top bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topView);

        // 点击事件
        binding.tvForget.setOnClickListener(clickListener);
        binding.tvRegister.setOnClickListener(clickListener);
        binding.tvLogin.setOnClickListener(clickListener);

        // 加载注册登录的协议
        setupAgreementLinks();


        observeLogin();
    }


    private void observeLogin() {
        // Each login success emission runs onLoginSuccess.
        viewModel.loginResult.observe(this, this::onLoginSuccess);
    }

    private void onLoginSuccess(LoginBean loginBean) {
        ToastUtils.showShort(getResources().getString(R.string.load_success));
        // SpeedActivity is started here, but this screen is not finished here.
        SpeedActivity.start(mActivity);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        // Taps on the same view within 1000 ms of the last accepted one are ignored.
        if (!DebouncingUtils.isValid(view, 1000))
            return;

        switch (view.getId()) {
            case R.id.login:
                // Both fields are read first; account is checked before password, and the first
                // empty one stops the login with a toast.
                account = binding.etPhone.getText().toString();
                password = binding.etPassword.getText().toString();

                if (ObjectUtils.isEmpty(account)) {
                    ToastUtils.showShort(getResources().getString(R.string.phone_must_notnull));
                    return;
                }
                if (ObjectUtils.isEmpty(password)) {
                    ToastUtils.showShort(getResources().getString(R.string.password_must_notnull));
                    return;
                }

                viewModel.login(account, password);
                break;
            case R.id.forget_password:
                ForgetPasswordActivity.start(mActivity);
                break;
            case R.id.register:
                RegistActivity.start(mActivity);
                break;
        }
    }


    // 加载注册登录的协议
    private void setupAgreementLinks() {
        // The agreement sentence comes from the layout, and keywords are matched against its exact
        // text.
        String agreementText = binding.tvAgreement.getText().toString();
        links.add(getResources().getString(R.string.user_protocol));
        links.add(getResources().getString(R.string.private_protocol));


        CharSequence linkedText = buildLinkedText(agreementText, links);
        binding.tvAgreement.setText(linkedText);
        // LinkMovementMethod is what routes taps to the ClickableSpan handlers; without it the
        // spans are drawn but do not respond.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
    private CharSequence buildLinkedText(String text, List<String> keywords) {
        // Empty or null text yields an empty result, and no spans are built.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // For each keyword, every start index is tried, so every occurrence gets its own span. For
        // example, text "A and A" with keyword "A" gets spans at 0–1 and 6–7.
        for (String link : keywords) {
            for (int i = 0; i < text.length(); i++) {
                // The match is case-sensitive. It fails wherever fewer than link.length()
                // characters remain, so a span end never passes the end of the text.
                if (text.regionMatches(false, i, link, 0, link.length())) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The link is chosen by whether the keyword contains the
                            // user-agreement label; any other keyword opens the privacy policy.
                            if(link.contains(getResources().getString(R.string.user_protocol))){
                                // The URL is read from AppStorage when the span is tapped, not
                                // when it is built.
                                UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.user_protocol), AppStorage.getInstance().getInitBean().getAgreementUrl()));
                            }
                            else {
                                UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.private_protocol), AppStorage.getInstance().getInitBean().getPrivateAgreement()));
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Draws the link in the blue_cc colour with no underline.
                            int linkColor = getResources().getColor(R.color.blue_cc);
                            ds.setColor(linkColor);
                            ds.setUnderlineText(false);
                        }
                    }, i, i + link.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableString;
    }


}
