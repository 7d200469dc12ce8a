// Stand-in for utilcode's AppUtils: exits the app by finishing every activity.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2 {

    public static void a() {
        List<Activity> all = new ArrayList<>(a_2.L);
        Collections.reverse(all);
        for (Activity a : all) a.finish();
    }
}
