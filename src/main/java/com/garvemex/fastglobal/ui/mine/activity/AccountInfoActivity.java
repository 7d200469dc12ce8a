/*
 * Shows the signed-in user's email under the account info title and offers a row that opens
 * ChangePasswordActivity; back in the title bar finishes the screen. The email is read once in
 * initView from UserStore, so it does not update while this screen stays open.
 */
package com.garvemex.fastglobal.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseActivity;
import com.garvemex.fastglobal.binding.ActivityAccountInfoBinding;
import com.garvemex.fastglobal.manager.UserStore;

public class AccountInfoActivity extends BaseActivity<ActivityAccountInfoBinding> {
    /**
     * Created by the field initializer, so it exists before initView attaches it to the back
     * button and the change password row.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.statusBar);
        binding.titleBar.titleText.setText(getResources().getString(R.string.account_info));
        binding.titleBar.backButton.setOnClickListener(clickListener);
        binding.changePasswordItem.setOnClickListener(clickListener);
        binding.titleBar.rightAction.setVisibility(View.GONE);
        // UserStore must already hold a user, because getUser() is dereferenced directly.
        binding.emailText.setText(UserStore.getInstance().getUser().getEmail());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_info;
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.changePasswordItem:
                // This activity is not finished, so leaving the password screen returns here.
                ChangePasswordActivity.start(this);
                break;
        }
    }
}
