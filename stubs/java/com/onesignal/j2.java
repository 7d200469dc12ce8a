// Stand-in for OneSignal's entry point under the code's name (push is off here).
package com.onesignal;

import android.content.Context;

public final class j2 {

    public enum z { NONE, VERBOSE }

    public static String appId;

    public static void w1(z logLevel, z visualLevel) {
    }

    public static void t1(String id) {
        appId = id;
    }

    public static void G0(Context context) {
    }
}
