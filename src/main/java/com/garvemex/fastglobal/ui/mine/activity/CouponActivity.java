/*
 * Three tabs share one container: each tap recolours the tabs and swaps in a new list fragment for
 * that coupon type. The screen opens on the unused tab, and redeeming goes through a dialog shown
 * by GoCode.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.binding.ActivityCouponBinding;
import com.garvemex.fastglobal.common.CommConfig;
import com.garvemex.fastglobal.common.GoCode;
import com.garvemex.fastglobal.ui.mine.coupon.CouponListFragment;

/**
 * Coupons by type (unused, used, expired) and the way to the redeem dialog.
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CouponActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(clickListener);
        binding.tvExchange.setOnClickListener(clickListener);
        binding.tvUnused.setOnClickListener(clickListener);
        binding.tvUsed.setOnClickListener(clickListener);
        binding.tvExpired.setOnClickListener(clickListener);
        // The unused tab is selected on every creation, so a list fragment is in place before any
        // tab is tapped.
        showType(binding.tvUnused, CommConfig.COUPON_UNUSED);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.tv_exchange:
                GoCode.showCouponDialog(this);
                break;
            case R.id.tv_unused:
                showType(binding.tvUnused, CommConfig.COUPON_UNUSED);
                break;
            case R.id.tv_used:
                showType(binding.tvUsed, CommConfig.COUPON_USED);
                break;
            case R.id.tv_expired:
                showType(binding.tvExpired, CommConfig.COUPON_EXPIRED);
                break;
        }
    }

    private void showType(TextView tab, String type) {
        for (TextView t : new TextView[]{binding.tvUnused, binding.tvUsed, binding.tvExpired}) {
            // Only the tapped tab gets the highlight colour and the other two get the plain one,
            // so exactly one tab looks selected.
            t.setTextColor(t == tab ? 0xFF2D6CDF : 0xFF222222);
        }
        // replace drops whatever fragment the container held, so tapping the current tab again
        // installs a new fragment instead of keeping the old one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, CouponListFragment.newInstance(type))
                .commit();
    }
}
