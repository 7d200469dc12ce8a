/*
 * The language list comes from the start view model and fills an initially empty adapter. Choosing
 * one saves the bean in AppStorage and switches the app locale using the bean's code. It then
 * posts the bean on the bus under UPDATE_LANGUAGE for any observer of that key.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LanguageUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.LanguageBean;
import com.garvemex.fastglobal.binding.ActivityLanguageSettingBinding;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.ui.mine.adapter.LanguageAdapter;
import com.garvemex.fastglobal.viewmodel.start.StartViewModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Supported languages; a tap stores, applies and announces the choice, then returns.
 */
public class LanguageActivity extends BaseActivity<ActivityLanguageSettingBinding> {

    private final StartViewModel viewModel = new StartViewModel();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LanguageActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_language_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(v -> finish());
        LanguageAdapter adapter = new LanguageAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onSelected(adapter.getItem(position)));
        viewModel.languages.observe(this, adapter::setList);
        viewModel.loadLanguages();
    }

    private void onSelected(LanguageBean bean) {
        // Saved before the locale is applied and before the choice is announced.
        AppStorage.getInstance().setLanguageBean(bean);
        // The bean's code becomes the Locale's language with no country part; a code of "en" gives
        // new Locale("en").
        LanguageUtils.applyLanguage(new Locale(bean.getCode()));
        // postValue hands the bean to the main thread later, so observers receive it after this
        // method has returned.
        LiveDataBus.get().with(BusCode.UPDATE_LANGUAGE, LanguageBean.class).postValue(bean);
        finish();
    }
}
