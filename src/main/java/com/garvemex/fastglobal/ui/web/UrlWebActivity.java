/*
 * The page travels as a serialized WebBean extra under GoCode.BEAN: start writes it, and initView
 * reads it back, sets the title and loads the URL with JavaScript enabled.
 */
package com.garvemex.fastglobal.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.WebBean;
import com.garvemex.fastglobal.binding.ActivityWebBinding;
import com.garvemex.fastglobal.common.GoCode;

/**
 * Shows a page title and loads its URL.
 */
public class UrlWebActivity extends BaseActivity<ActivityWebBinding> {

    public static void start(Activity activity, WebBean bean) {
        Intent intent = new Intent(activity, UrlWebActivity.class);
        intent.putExtra(GoCode.BEAN, bean);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra must be present, because the bean is used without a null check; start is the
        // way to supply it.
        WebBean bean = (WebBean) getIntent().getSerializableExtra(GoCode.BEAN);
        binding.backButton.setOnClickListener(v -> finish());
        binding.titleText.setText(bean.getTitle());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(bean.getUrl());
    }
}
