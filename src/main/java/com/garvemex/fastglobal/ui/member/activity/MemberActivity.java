/*
 * Shows the membership packages in a horizontal list and keeps one of them marked selected; that
 * package sets the price text and is what the pay button hands to GoCode.showPayDialog. initView
 * wires the buttons and adapter, shows a progress dialog, asks MemberViewModel to load packages
 * and subscribes to packageList. onPackagesLoaded refills the shared list, hides the dialog and
 * preselects the first entry. A tap on a row rewrites every select flag, updates the price through
 * showPackage and sends an analytics event for the chosen package.
 */
package com.garvemex.fastglobal.ui.member.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.bean.PackageBean;
import com.garvemex.fastglobal.binding.ActivityMemberBinding;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.viewmodel.member.MemberViewModel;
import com.garvemex.fastglobal.module.utils.AnalyticsLogger;
import com.garvemex.fastglobal.ui.member.adapter.MemberAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity<ActivityMemberBinding> {
    /**
     * Handed to MemberAdapter at construction and later cleared and refilled in place rather than
     * reassigned, so the activity and adapter work on the same list.
     */
    private List<PackageBean> packages = new ArrayList<>();
    private MemberAdapter adapter;
    /**
     * Null until showPackage runs from the first load or a tap; the pay button passes whatever it
     * holds at the moment of the click.
     */
    private PackageBean selectPackage;
    private final MemberViewModel viewModel = new MemberViewModel();


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MemberActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.statusBar);
        binding.backButton.setOnClickListener(clickListener);
        binding.payButton.setOnClickListener(clickListener);
        adapter = new MemberAdapter(packages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.packageList.setLayoutManager(layoutManager);
        binding.packageList.setAdapter(adapter);
        // The loop clears every other flag so only the tapped row is selected; e.g. tapping
        // position 2 of 4 leaves flags false, false, true, false, then notifyDataSetChanged
        // redraws every row.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            for (int i = 0; i < packages.size(); i++) {
                if (i == position) {
                    packages.get(position).setSelect(true);
                } else {
                    packages.get(i).setSelect(false);
                }
            }
            showPackage(packages.get(position));
            reportPackageClick(packages.get(position).getSn());
            adapter.notifyDataSetChanged();
        });
        // The dialog opened here is closed only in onPackagesLoaded.
        startProgressDialog(true);
        viewModel.loadPackages();
        observePackages();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_member;
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void observePackages() {
        viewModel.packageList.observe(this, this::onPackagesLoaded);
    }

    /**
     * The dialog is stopped even on an empty result; in that case the list stays cleared, nothing
     * is selected, the adapter is not refreshed and selectPackage keeps its previous value.
     */
    private void onPackagesLoaded(List<PackageBean> data) {
        stopProgressDialog();
        packages.clear();
        packages.addAll(data);
        if (ObjectUtils.isEmpty(packages))
            return;
        // Preselecting the first package sets the price text and selectPackage without waiting for
        // a tap.
        packages.get(0).setSelect(true);
        adapter.setList(packages);
        showPackage(packages.get(0));
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.pay_button:
                // Passes selectPackage as it stands, which is still null if no package has loaded
                // yet.
                GoCode.showPayDialog(mActivity, selectPackage);
                break;
        }
    }

    /**
     * Maps a package sn to an analytics event, using the current top activity as context; an sn
     * that matches none of the five cases logs nothing.
     */
    private void reportPackageClick(String sn) {
        switch (sn) {
            case "aman_365":
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "choose_1Year", "pay_oneyear_button");
                break;
            case "aman_180":
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "choose_6Month", "pay_oneyear_button");
                break;
            case "aman_90":
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "choose_3month", "pay_threemonth_button");
                break;
            case "aman_30":
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "choose_1month", "pay_onemonth_button");
                break;
            case "aman_7":
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "choose_1week", "pay_oneweek_button");
                break;
        }
    }

    /**
     * Stores the chosen package for the pay button and copies its price and price symbol into the
     * header.
     */
    private void showPackage(PackageBean bean) {
        selectPackage = bean;
        binding.priceText.setText(bean.getPrice());
        binding.priceSymbolText.setText(selectPackage.getPriceSymbol());
    }
}
