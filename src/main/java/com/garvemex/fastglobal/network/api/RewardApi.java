/*
 * Declares the coupon, reward and Google purchase notification endpoints, each returning an RxJava
 * Observable of BaseResponseBean. Every path names its own section, such as coupon/, reward/ or
 * notify/.
 */
package com.garvemex.fastglobal.network.api;

import com.garvemex.fastglobal.base.BaseResponseBean;
import com.garvemex.fastglobal.bean.CouponBean;
import com.garvemex.fastglobal.bean.RewardBean;
import com.garvemex.fastglobal.bean.RewardsBean;
import com.garvemex.fastglobal.manager.RetrofitManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RewardApi
{

	@FormUrlEncoded
	@POST("coupon/coupon_list")
	Observable<BaseResponseBean<List<CouponBean>>> getCoupons(@Field("type") String type);

	@FormUrlEncoded
	@POST("coupon/ex_coupon")
	Observable<BaseResponseBean<Void>> exchangeCoupon(@Field("code") String code);


	@POST("reward/info")
	Observable<BaseResponseBean<RewardsBean>> getRewardInfo();


	/**
	 * is_ok is sent as a String, so the caller supplies its exact text.
	 */
	@FormUrlEncoded
	@POST("reward/video")
	Observable<BaseResponseBean<RewardBean>> watchRewardVideo(@Field("id") String id, @Field("is_ok") String isOk);


	/**
	 * Sends four form fields, where order is a separate field from orderId.
	 */
	@FormUrlEncoded
	@POST("notify/google")
	Observable<BaseResponseBean<Void>> notifyGooglePurchase(@Field("orderId") String orderId, @Field("productId") String productId,
												   @Field("purchaseToken") String purchaseToken, @Field("order") String order);


	class Creator
	{
		public static RewardApi create()
		{
			// Empty prefix, because each method path already carries its own section.
			return RetrofitManager.getInstance().getService(RewardApi.class, "");
		}
	}
}
