/*
 * Declares one form-encoded POST that sends the tag, linkman, content and props fields.
 * Creator.create obtains it from RetrofitManager under the "up/" prefix.
 */
package com.garvemex.fastglobal.network.api;

import com.garvemex.fastglobal.base.BaseResponseBean;
import com.garvemex.fastglobal.manager.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi
{

	/**
	 * All four values travel as text fields in one form body.
	 */
	@FormUrlEncoded
	@POST("feedback")
	Observable<BaseResponseBean<Void>> submitFeedback(@Field("tag") String tag, @Field("linkman") String linkman,@Field("content") String content,@Field("props") String props);

	class Creator
	{
		public static FeedbackApi create()
		{
			return RetrofitManager.getInstance().getService(FeedbackApi.class, "up/");
		}
	}
}
