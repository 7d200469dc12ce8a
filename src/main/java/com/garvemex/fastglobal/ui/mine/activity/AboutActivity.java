/*
 * Shows the about screen: a title bar with back and no right action, a fixed version label, the
 * layout bound to the InitBean held by AppStorage, and two rows for the privacy policy and user
 * agreement. Each row reads its URL from that InitBean when clicked and passes a WebBean of title
 * and URL to UrlWebActivity.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.WebBean;
import com.garvemex.fastglobal.binding.ActivityAboutBinding;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.ui.web.UrlWebActivity;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Built by the field initializer, which runs before initView, so the listener exists when the
     * views are wired.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.statusBar);
        binding.titleBar.titleText.setText(getResources().getString(R.string.about));
        binding.titleBar.backButton.setOnClickListener(clickListener);
        binding.privacyItem.setOnClickListener(clickListener);
        binding.agreementItem.setOnClickListener(clickListener);
        binding.titleBar.rightAction.setVisibility(View.GONE);
        binding.versionText.setText("V 1.0.1");
        // The layout takes its displayed fields from this bean; onClick reads the same AppStorage
        // source for the two URLs.
        binding.setBean(AppStorage.getInstance().getInitBean());
        RequestOptions.bitmapTransform(new RoundedCorners(20));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    /**
     * Dispatches by view id; back_button belongs to the included title bar, and ids not listed are
     * ignored.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.privacyItem:
                // The URL is read again on every click, so it reflects whatever InitBean
                // AppStorage holds at that moment.
                UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.privacy), AppStorage.getInstance().getInitBean().getPrivateAgreement()));
                break;
            case R.id.agreementItem:
                UrlWebActivity.start(mActivity, new WebBean(getResources().getString(R.string.user_agreement), AppStorage.getInstance().getInitBean().getAgreementUrl()));
                break;
        }
    }
}
