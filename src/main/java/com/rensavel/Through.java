/*
 * Bridges Java to the native ninevpn library, which is loaded once at class initialization and
 * then starts a session, takes over the tunnel descriptor and closes the session.
 */
package com.rensavel;

import android.util.Log;

public class Through {
    static {
        try {
            System.loadLibrary("ninevpn");
        } catch (Exception e) {
            Log.e("ninevpn", e.toString());
        }
    }

    public static native String initNineVPN(String username, String password, String imei, String channel, String proxyAddress);

    public static native void CloseNineVPN();

    public static native void initVPNhand(int fd);
}
