/*
 * Holds app-wide constants: the default language, coupon state codes, two country codes, network
 * timeouts, ad unit ids, SDK keys and a save folder. Several fields are computed when the class is
 * first loaded. They read the init bean from AppStorage and the app context from Utils, so both
 * must be ready before any member of this class is touched.
 */
package com.garvemex.fastglobal.common;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.garvemex.fastglobal.manager.AppStorage;

public class CommConfig {
    /**
     * 默认语言
     */
    public static final String DEFAULT_LANGUAGE = "en";

    /**
     * 优惠券可用
     */
    public static final String COUPON_UNUSED = "1";
    /**
     * 优惠券已使用
     */
    public static final String COUPON_USED = "2";
    /**
     * 优惠券以过期
     */
    public static final String COUPON_EXPIRED = "3";

    /**
     * 国家六
     */
    public static final String COUNTRY_SIX = "6";
    /**
     * 国家七
     */
    public static final String COUNTRY_SEVEN = "7";
    public static final String HEADERS_DECODE_KEY = "YOUR_HEADERS_DECODE_KEY";
    /**
     * 网络连接最大超时时间
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 15 * 1000;
    /**
     * 网络读取最大超时时间
     */
    public static final int DEFAULT_READ_TIMEOUT = 15 * 1000;
    /**
     * 网络写入最大超时时间
     */
    public static final int DEFAULT_WRITE_TIMEOUT = 15 * 1000;

    /**
     * 谷歌广告
     */
    public static final String GOOGLE_AD_PLAGUE_ID = "YOUR_GOOGLE_AD_PLAGUE_ID";

    /**
     * facebook banner
     */
    public static final String FACEBOOK_AD_BANNER_ID = "YOUR_FACEBOOK_AD_BANNER_ID";
    /**
     * facebook zhong
     */
    public static final String FACEBOOK_AD_INTERSTITIAL_ID = "YOUR_FACEBOOK_AD_INTERSTITIAL_ID";
    /**
     * facebook 激励视频
     */
    public static final String FACEBOOK_AD_REWARDED_VIDEO_ID = "YOUR_FACEBOOK_AD_REWARDED_VIDEO_ID";

    /**
     * Picks the first key only when getIsAdOpen() is exactly "0" and the second for any other
     * value. If that value is null, equals throws and class initialization fails.
     */
    public static final String IS_KEY = AppStorage.getInstance().getInitBean().getIsAdOpen().equals("0") ? "YOUR_IS_KEY" : "YOUR_IS_TEST_KEY";

    /**
     * Uses the same rule as IS_KEY, evaluated once at class load, so a later change to the init
     * bean leaves these ids as they were.
     */
    public static final String GOOGLE_AD_BANNER_ID = AppStorage.getInstance().getInitBean().getIsAdOpen().equals("0") ? "YOUR_GOOGLE_AD_BANNER_ID" : "ca-app-pub-3940256099942544/6300978111";
    public static final String GOOGLE_AD_YS_ID = AppStorage.getInstance().getInitBean().getIsAdOpen().equals("0") ? "YOUR_GOOGLE_AD_YS_ID" : "ca-app-pub-3940256099942544/2247696110";
    public static final String GOOGLE_AD_JL_ID = AppStorage.getInstance().getInitBean().getIsAdOpen().equals("0") ? "YOUR_GOOGLE_AD_JL_ID" : "ca-app-pub-3940256099942544/5224354917";

    /**
     * Concatenating the returned File uses its path string, then appends "/Download/", which ends
     * the path with a slash ready for file names.
     */
    public static final String DEFAULT_SAVE_FILE_PATH = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Download/";

    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
}
