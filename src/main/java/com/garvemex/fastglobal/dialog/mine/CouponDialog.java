/*
 * Lets the user type a coupon code and redeem it through this dialog's own AccountController. A
 * text watcher marks the yes button selected while the field is non-empty. Yes with an empty code
 * only shows a prompt toast; otherwise it calls exchangeCoupon. Results come back through
 * exchangeCouponResult and exchangeCouponError, observed with this dialog as lifecycle owner. On
 * success an analytics event is logged, "Successful" is toasted and the dialog closes. On error
 * the message is toasted and an error event is logged, but the dialog stays open for another try.
 */
package com.garvemex.fastglobal.dialog.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BasesDialogFragemnt;
import com.garvemex.fastglobal.binding.CouponDialogBinding;
import com.garvemex.fastglobal.module.utils.AnalyticsLogger;
import com.garvemex.fastglobal.module.utils.TextWatcherAdapter;
import com.garvemex.fastglobal.account.AccountController;

public class CouponDialog extends BasesDialogFragemnt<CouponDialogBinding> {


    /**
     * A new controller is built with each dialog, and its result streams are the ones
     * observeViewModel listens to.
     */
    private AccountController viewModel = new AccountController();

    public static CouponDialog newInstance() {
        Bundle args = new Bundle();
        CouponDialog fragment = new CouponDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.tvNo.setOnClickListener(clickListener);
        binding.tvYes.setOnClickListener(clickListener);
        binding.etCoupon.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Selection only changes the button's look; it does not disable clicks, which is
                // why handleClick checks for an empty code itself.
                binding.tvYes.setSelected(editable.toString().length() > 0);
            }
        });
        // Observers are attached during initView, before any click can start an exchange.
        observeViewModel();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> handleClick(v);

    private void observeViewModel() {
        viewModel.exchangeCouponResult.observe(this, this::onCouponSuccess);
        viewModel.exchangeCouponError.observe(this, error -> {
            // Shows the error's own message, so the text the user sees depends on what the
            // controller puts in the error.
            ToastUtils.showShort(error.getMessage());
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "coupon_type","Coupon_error", "Coupon_error");
        });
    }

    private void onCouponSuccess(Void aVoid) {
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "coupon_type", "Coupon_success", "Coupon_success");
        ToastUtils.showShort("Successful");
        dismissAllowingStateLoss();
    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            dismissAllowingStateLoss();
        } else if(id == R.id.tv_yes) {
            String couponCode = binding.etCoupon.getText().toString();
            // ObjectUtils.isEmpty treats "" as empty, but a code of only spaces passes and is sent
            // as typed.
            if(ObjectUtils.isEmpty(couponCode)) {
                ToastUtils.showShort(getLifecycleActivity().getResources().getString(R.string.please_coupon));
                return;
            }
            // Nothing locks the button while the request is running, so each further tap calls
            // exchangeCoupon again.
            viewModel.exchangeCoupon(couponCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_cdk;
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
