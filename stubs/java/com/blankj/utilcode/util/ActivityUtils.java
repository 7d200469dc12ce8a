// Stand-in for utilcode's ActivityUtils: top activity and finishing activities by class.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) return ACTIVITIES.get(i);
        }
        return null;
    }

    public static void finishActivity(Class<? extends Activity> cls) {
        for (Activity a : new ArrayList<>(ACTIVITIES)) {
            if (a.getClass() == cls) a.finish();
        }
    }
}
