/*
 * String keys for app-wide events: cache update, line selection, country switch, user-info and
 * language updates, connection state, agreement and no-update. Senders and receivers share one
 * constant so their values match.
 */
package com.garvemex.fastglobal.common;

public class BusCode {
    /**
     * 更新缓存
     */
    public static final String UPDATE_CACHE = "update_cache";
    /**
     * 选择线路
     */
    public static final String SELECT_LINE = "select_line";
    /**
     * 切换国家
     */
    public static final String COUNTRY_SWITCH = "country_switch";
    /**
     * 更新用户信息
     */
    public static final String UPDATE_USER_INFO = "update_user_info";
    /**
     * 连接状态
     */
    public static final String CONNECT_STATE = "connect_state";
    /**
     * 更新语言
     */
    public static final String UPDATE_LANGUAGE = "update_language";
    /**
     * 用户协议
     */
    public static final String AGREEMENT = "agreement";
    /**
     * Like the other keys, this is matched by string value, so it must stay distinct from the rest
     * of this class.
     */
    public static final String NO_UPDATE_APP = "no_update_app";
}
