// Stand-in for utilcode's ClickUtils: a click on a view is allowed once per interval.
package com.blankj.utilcode.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class DebouncingUtils {

    private static final Map<View, Long> LAST = new WeakHashMap<>();

    public static boolean isValid(View view, long duration) {
        long now = SystemClock.uptimeMillis();
        Long last = LAST.get(view);
        if (last != null && now - last < duration) return false;
        LAST.put(view, now);
        return true;
    }
}
