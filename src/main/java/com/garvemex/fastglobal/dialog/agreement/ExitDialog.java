/*
 * Shows a non-cancelable dialog with a single yes button that ends the whole app through
 * AppUtils.exitApp and then dismisses itself. This dialog offers no way to keep the app running.
 */
package com.garvemex.fastglobal.dialog.agreement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BasesDialogFragemnt;
import com.garvemex.fastglobal.binding.ExitDialogBinding;

public class ExitDialog extends BasesDialogFragemnt<ExitDialogBinding> {

    public static ExitDialog newInstance() {
        Bundle args = new Bundle();
        ExitDialog fragment = new ExitDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Only the yes button is wired, so it is the one control in this layout that reacts.
        binding.tvYes.setOnClickListener(clickListener);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> handleClick(v);

    private void handleClick(View v) {
        // Any id other than tv_yes falls through with no effect.
        if (v.getId() == R.id.tv_yes) {
            AppUtils.exitApp();
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_disable;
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
