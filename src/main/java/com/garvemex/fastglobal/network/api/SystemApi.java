/*
 * Declares three argument-free POST endpoints for init data, version check and supported
 * languages. None is form-encoded, since none has fields. Creator.create obtains the
 * implementation from RetrofitManager under "system/".
 */
package com.garvemex.fastglobal.network.api;

import com.garvemex.fastglobal.base.BaseResponseBean;
import com.garvemex.fastglobal.bean.CheckAppBean;
import com.garvemex.fastglobal.bean.InitBean;
import com.garvemex.fastglobal.bean.LanguageBean;
import com.garvemex.fastglobal.manager.RetrofitManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface SystemApi
{
	@POST("init")
	Observable<BaseResponseBean<InitBean>> init();

	@POST("version")
	Observable<BaseResponseBean<CheckAppBean>> checkVersion();

	@POST("support_language")
	Observable<BaseResponseBean<List<LanguageBean>>> getSupportedLanguages();

	class Creator
	{
		public static SystemApi create()
		{
			return RetrofitManager.getInstance().getService(SystemApi.class, "system/");
		}
	}
}
