/*
 * Asks the user to confirm clearing the cache. No only dismisses. Yes calls CacheUtils.clear with
 * the hosting activity, then posts "ok" on the UPDATE_CACHE bus channel so its observers can
 * refresh, then dismisses.
 */
package com.garvemex.fastglobal.dialog.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BasesDialogFragemnt;
import com.garvemex.fastglobal.binding.CacheClearDialogBinding;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.module.utils.CacheUtils;

public class CacheClearDialog extends BasesDialogFragemnt<CacheClearDialogBinding> {

    public static CacheClearDialog newInstance() {
        Bundle args = new Bundle();
        CacheClearDialog fragment = new CacheClearDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding.tvNo.setOnClickListener(clickListener);
        binding.tvYes.setOnClickListener(clickListener);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> handleClick(v);

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            dismissAllowingStateLoss();
        } else if(id == R.id.tv_yes) {
            // Clearing is called before the post, so listeners are notified only after
            // CacheUtils.clear has returned.
            CacheUtils.clear(getLifecycleActivity());
            // The payload is just a signal; observers of UPDATE_CACHE get the string "ok", not a
            // size or result.
            LiveDataBus.get().with(BusCode.UPDATE_CACHE).postValue("ok");
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cache;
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
