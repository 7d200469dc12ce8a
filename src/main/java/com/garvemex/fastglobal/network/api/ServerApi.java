/*
 * Declares the server endpoints: country and city lists, a line lookup for a country and city
 * pair, and two reports that send a server ip and port. Every method is form-encoded and returns
 * an RxJava Observable of BaseResponseBean, and Creator.create obtains the implementation from
 * RetrofitManager under "server/".
 */
package com.garvemex.fastglobal.network.api;

import com.garvemex.fastglobal.base.BaseResponseBean;
import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.bean.CountryBean;
import com.garvemex.fastglobal.bean.LineBean;
import com.garvemex.fastglobal.manager.RetrofitManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServerApi
{

	/**
	 * limit is a String here, while ArticleApi.getNotices takes an int; both go out as text.
	 */
	@FormUrlEncoded
	@POST("get_country")
	Observable<BaseResponseBean<List<CountryBean>>> getCountries(@Field("limit") String limit);

	@FormUrlEncoded
	@POST("get_city")
	Observable<BaseResponseBean<List<CityBean>>> getCities(@Field("country_id") String countryId);

	/**
	 * Needs both ids, as returned by getCountries and getCities.
	 */
	@FormUrlEncoded
	@POST("get_line")
	Observable<BaseResponseBean<LineBean>> getLine(@Field("country_id") String countryId, @Field("city_id") String cityId);

	@FormUrlEncoded
	@POST("online_length")
	Observable<BaseResponseBean<Void>> reportOnline(@Field("server_ip") String serverIp, @Field("port") String port);

	/**
	 * Shares server_ip and port with reportOnline and adds net_type.
	 */
	@FormUrlEncoded
	@POST("up_connect")
	Observable<BaseResponseBean<Void>> upConnect(@Field("server_ip") String serverIp, @Field("net_type") String netType, @Field("port") String port);

	class Creator
	{
		public static ServerApi create()
		{
			return RetrofitManager.getInstance().getService(ServerApi.class, "server/");
		}
	}
}
