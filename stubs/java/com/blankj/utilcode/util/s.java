// Stand-in for utilcode's LogUtils: logs its arguments to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class s {

    private static final String TAG = "LogUtils";

    public static void j(Object... args) {
        Log.d(TAG, Arrays.deepToString(args));
    }

    public static void r(Object... args) {
        Log.e(TAG, Arrays.deepToString(args));
    }
}
