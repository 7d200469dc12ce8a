/*
 * Base RxJava Observer for network calls: subclasses implement onSubscribed and onData, and this
 * class shows a non-dismissible LoadingDialog on subscribe when showLoading is true, cancelling it
 * on completion or error. An ApiException goes to onApiError, which maps its code to a toast or,
 * for 2000, clears the stored user data and opens LoginActivity. Any other error is only logged.
 */
package com.garvemex.fastglobal.network.observer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.garvemex.fastglobal.network.ApiException;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.UserStore;
import com.garvemex.fastglobal.ui.login.activity.LoginActivity;
import com.garvemex.fastglobal.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T>
{

	private LoadingDialog loadingDialog;
	//请求网络前是否显示Loading
	private boolean showLoading = false;

	public void onApiError(ApiException e)
	{
		// Both stores are wiped before LoginActivity opens, so the login screen starts without the
		// old session.
		if (e.getCode() == 2000)
		{
			//            已在别处登陆
			AppStorage.getInstance().clearUserData();
			UserStore.getInstance().clear();
			LoginActivity.start(ActivityUtils.getTopActivity());
			ToastUtils.showShort("检测到您的账号在别处登录，请确认您的账户信息是否安全！");
		}
		else if (e.getCode() == 1012)
		{
			//已发短信
			ToastUtils.showShort("已发送，请在短信内查看");
		}
		else
		{
			ToastUtils.showShort(e.getErrorMsg());
		}
	}

	@Override
	public void onComplete()
	{
		if (loadingDialog != null)
			loadingDialog.cancel();
	}


	@Override
	public void onError(Throwable e)
	{
		if (e instanceof ApiException)
		{
			onApiError((ApiException) e);
		}
		else
		{
			LogUtils.d(e.toString());
			e.printStackTrace();
		}
		// RxJava never calls onComplete after onError, so it is called here to cancel the loading
		// dialog on failure too.
		onComplete();
	}

	@Override
	public void onNext(T t)
	{
		onData(t);
	}

	@Override
	public void onSubscribe(Disposable d)
	{
		if (showLoading)
		{
			loadingDialog = LoadingDialog.create();
			loadingDialog.setDismissible(false);
			loadingDialog.show();
		}
		// Subclasses get the Disposable after the dialog is shown, so they can cancel the request.
		onSubscribed(d);
	}

	public abstract void onSubscribed(Disposable d);

	public abstract void onData(T t);


}
