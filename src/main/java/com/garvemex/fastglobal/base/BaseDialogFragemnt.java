/*
 * Base for dialog fragments built on a data-binding layout. onCreate sets a title-less style.
 * onCreateView inflates getLayoutId into binding and calls initView before returning the root.
 * onStart can dock the window at the bottom at full width.
 */
package com.garvemex.fastglobal.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialogFragemnt<B extends ViewDataBinding> extends DialogFragment {

    protected B binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // isCancelable reads the current flag, so by default this reapplies the existing setting;
        // a subclass that overrides isCancelable fixes the value here.
        setCancelable(isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the returned root is added by the fragment
        // machinery.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and then
        // no window is resized.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && isBottom()) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Override to return true to get the bottom, full-width placement applied in onStart.
     */
    public boolean isBottom() {
        return false;
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
