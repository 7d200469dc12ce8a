// Stand-in for utilcode's LogUtils: logs its arguments to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(Object... args) {
        Log.d(TAG, Arrays.deepToString(args));
    }

    public static void e(Object... args) {
        Log.e(TAG, Arrays.deepToString(args));
    }
}
