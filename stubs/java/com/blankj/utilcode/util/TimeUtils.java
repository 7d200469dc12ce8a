// Stand-in for utilcode's TimeUtils: the current time in milliseconds.
package com.blankj.utilcode.util;

public final class TimeUtils {

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
