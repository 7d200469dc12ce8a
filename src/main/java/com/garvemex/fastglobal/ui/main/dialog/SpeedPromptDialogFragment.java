/*
 * Shows a non-cancelable prompt with two buttons: tv_open opens MemberActivity, and tv_see logs a
 * Firebase Analytics "get_time" event before opening AdvertisingActivity. Either choice dismisses
 * the dialog, which is the only way to close it because isCancelable returns false.
 */
package com.garvemex.fastglobal.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BasesDialogFragemnt;
import com.garvemex.fastglobal.binding.DialogSpeedPromptBinding;
import com.garvemex.fastglobal.ui.member.activity.MemberActivity;
import com.garvemex.fastglobal.ui.mine.activity.AdvertisingActivity;

public class SpeedPromptDialogFragment extends BasesDialogFragemnt<DialogSpeedPromptBinding> {

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener mDialogClick = view -> handleClick(view);

    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                MemberActivity.start(getLifecycleActivity());
                // dismissAllowingStateLoss closes the dialog even if the host's state was already
                // saved while the new activity starts.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_see:
                Bundle bundle = new Bundle();
                // The event records the click time in milliseconds and tags the source as
                // "dialog".
                bundle.putLong("click_time", System.currentTimeMillis());
                bundle.putString("click_type", "dialog");
                FirebaseAnalytics.getInstance(getLifecycleActivity()).logEvent("get_time", bundle);
                AdvertisingActivity.start(getLifecycleActivity());
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * The arguments bundle is empty; initView reads nothing from it.
     */
    public static SpeedPromptDialogFragment newInstance() {
        Bundle args = new Bundle();
        SpeedPromptDialogFragment fragment = new SpeedPromptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_prompt;
    }

    @Override
    protected void initView() {
        binding.tvOpen.setOnClickListener(mDialogClick);
        binding.tvSee.setOnClickListener(mDialogClick);
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return false;
    }
}
