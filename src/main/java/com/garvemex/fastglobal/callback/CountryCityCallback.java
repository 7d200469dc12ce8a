/*
 * Hands a chosen country and its city to a listener in one call.
 */
package com.garvemex.fastglobal.callback;

import com.garvemex.fastglobal.bean.CityBean;
import com.garvemex.fastglobal.bean.CountryBean;

public interface CountryCityCallback
{
	void onSelected(CountryBean countryBean, CityBean cityBean);


}
