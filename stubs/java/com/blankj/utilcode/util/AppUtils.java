// Stand-in for utilcode's AppUtils: exits the app by finishing every activity.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppUtils {

    public static void exitApp() {
        List<Activity> all = new ArrayList<>(ActivityUtils.ACTIVITIES);
        Collections.reverse(all);
        for (Activity a : all) a.finish();
    }
}
