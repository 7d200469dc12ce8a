/*
 * Declares two argument-free lookups that return lists of pay types and packages, and one
 * form-encoded order call. Creator.create supplies the implementation from RetrofitManager under
 * the "order/" prefix.
 */
package com.garvemex.fastglobal.network.api;

import com.garvemex.fastglobal.base.BaseResponseBean;
import com.garvemex.fastglobal.bean.OrderBean;
import com.garvemex.fastglobal.bean.PackageBean;
import com.garvemex.fastglobal.bean.PayModelBean;
import com.garvemex.fastglobal.manager.RetrofitManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi
{

	@POST("get_pay_type")
	Observable<BaseResponseBean<List<PayModelBean>>> getPayTypes();

	@POST("get_package")
	Observable<BaseResponseBean<List<PackageBean>>> getPackages();

	/**
	 * The Java parameter names differ from the wire names: packageSn goes out as pak_sn and
	 * payType as pay_type.
	 */
	@FormUrlEncoded
	@POST("order")
	Observable<BaseResponseBean<OrderBean>> createOrder(@Field("pak_sn") String packageSn, @Field("pay_type") String payType);

	class Creator
	{
		public static OrderApi create()
		{
			return RetrofitManager.getInstance().getService(OrderApi.class, "order/");
		}
	}
}
