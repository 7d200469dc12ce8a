// Stand-in for utilcode's TimeUtils: the current time in milliseconds.
package com.blankj.utilcode.util;

public final class g0 {

    public static long b() {
        return System.currentTimeMillis();
    }
}
