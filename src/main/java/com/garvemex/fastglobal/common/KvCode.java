/*
 * String keys for stored values: session, user info, init data, password, phone, device id, phone
 * info, language settings, the first-launch flag and the agreement flag.
 */
package com.garvemex.fastglobal.common;

public class KvCode {

    /**
     * session
     */
    public static final String SESSION = "session";
    /**
     * 用户信息
     */
    public static final String USER = "user";
    public static final String INIT = "init";
    /**
     * 密码
     */
    public static final String PASSWORD = "password";
    /**
     * 手机号
     */
    public static final String PHONE = "phone";
    /**
     * 设备号
     */
    public static final String DEVICE_ID = "device_id";
    /**
     * 手机信息
     */
    public static final String PHONE_INFO = "phone_info";

    /**
     * LANGUAGE and LOCALE_LANGUAGE are separate keys, so each stores its own value.
     */
    public static final String LANGUAGE = "language";

    public static final String LOCALE_LANGUAGE = "locale_language";

    public static final String I18N = "i18n";

    public static final String APP_FIRST = "app_first";

    /**
     * This key shares its value with GoCode.AGREEMENT and BusCode.AGREEMENT, and changing one
     * leaves the others unchanged.
     */
    public static final String AGREEMENT = "agreement";
}
