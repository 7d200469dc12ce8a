/*
 * Base for activities whose layout is inflated through data binding. onCreate sets the content
 * view from the subclass's layout id, stores the binding, then calls initView. The class also owns
 * at most one loading dialog at a time: starting a dialog replaces the current one, and stopping
 * it or destroying the activity cancels it.
 */
package com.garvemex.fastglobal.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.view.LoadingDialog;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;
    protected AppCompatActivity mActivity;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, getContentViewLayoutID());
        // initView runs only after binding is assigned, so subclasses can use binding there.
        initView(savedInstanceState);
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    public Context getContext() {
        return this;
    }

    public void startProgressDialog(boolean dismissible) {
        // Cancels any dialog already showing, so a second call never leaves the first one open
        // without a reference.
        stopProgressDialog();
        loadingDialog = LoadingDialog.create(this);
        loadingDialog.setDismissible(dismissible);
        loadingDialog.show();
    }

    public void stopProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the dialog before the activity's window is torn down.
        stopProgressDialog();
        super.onDestroy();
    }
}
