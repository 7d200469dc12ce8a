/*
 * Public static proxy state plus server host and name, starting disconnected with empty strings.
 */
package com.garvemex.fastglobal.manager;

import com.hqy.libs.ProxyState;

public class GlobalState {

    public static ProxyState proxyState = ProxyState.DISCONNECTED;
    public static String serverHost = "";
    public static String serverName = "";
}
