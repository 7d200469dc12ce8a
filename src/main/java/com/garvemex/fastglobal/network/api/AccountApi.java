/*
 * Retrofit declaration of the account endpoints, each a POST that returns an RxJava Observable of
 * BaseResponseBean wrapping the payload type, where Void means no typed payload. Callers get the
 * implementation only through Creator.create, which asks the RetrofitManager singleton for it with
 * the "account/" prefix.
 */
package com.garvemex.fastglobal.network.api;

import com.garvemex.fastglobal.base.BaseResponseBean;
import com.garvemex.fastglobal.bean.LoginBean;
import com.garvemex.fastglobal.bean.UserBean;
import com.garvemex.fastglobal.bean.VipBean;
import com.garvemex.fastglobal.manager.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi
{
	@FormUrlEncoded
	@POST("get_email_code")
	Observable<BaseResponseBean<Void>> getEmailCode(@Field("code_type") String type, @Field("email") String email);

	@POST("visitor_login")
	Observable<BaseResponseBean<LoginBean>> visitorLogin();


	@FormUrlEncoded
	@POST("login")
	Observable<BaseResponseBean<LoginBean>> login(@Field("email") String email, @Field("password") String password);

	@FormUrlEncoded
	@POST("register")
	Observable<BaseResponseBean<Void>> register(@Field("code") String code, @Field("email") String email, @Field("password") String password);


	@POST("get_info")
	Observable<BaseResponseBean<UserBean>> getUserInfo();

	@POST("check_able")
	Observable<BaseResponseBean<VipBean>> checkVip();


	/**
	 * Same three fields as register, sent to the forget path instead.
	 */
	@FormUrlEncoded
	@POST("forget")
	Observable<BaseResponseBean<Void>> resetPassword(@Field("code") String code, @Field("email") String email, @Field("password") String password);

	class Creator
	{
		public static AccountApi create()
		{
			return RetrofitManager.getInstance().getService(AccountApi.class, "account/");
		}
	}
}
