// Stand-in for OneSignal's entry point (push is off here).
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void setAppId(String id) {
    }

    /**
     * The real SDK initializes here, but this one leaves push off.
     */
    public static void initWithContext(Context context) {
    }
}
