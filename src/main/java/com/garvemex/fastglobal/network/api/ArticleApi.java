/*
 * Declares the notice and FAQ endpoints as RxJava Observables of BaseResponseBean. Creator.create
 * obtains the implementation from RetrofitManager under the "article/" prefix.
 */
package com.garvemex.fastglobal.network.api;

import com.garvemex.fastglobal.base.BaseResponseBean;
import com.garvemex.fastglobal.bean.IssueBean;
import com.garvemex.fastglobal.bean.NoticeBean;
import com.garvemex.fastglobal.manager.RetrofitManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArticleApi
{
	/**
	 * The int limit is sent as its decimal text in the form body.
	 */
	@FormUrlEncoded
	@POST("get_notice")
	Observable<BaseResponseBean<NoticeBean>> getNotices(@Field("limit") int limit);


	/**
	 * Argument-free, so not form-encoded.
	 */
	@POST("get_faq")
	Observable<BaseResponseBean<List<IssueBean>>> getFaqs();


	class Creator
	{
		public static ArticleApi create()
		{
			return RetrofitManager.getInstance().getService(ArticleApi.class, "article/");
		}
	}
}
