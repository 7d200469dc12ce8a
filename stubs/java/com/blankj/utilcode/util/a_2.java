// Stand-in for utilcode's ActivityUtils: top activity and finishing activities by class.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    static final List<Activity> L = new ArrayList<>();

    public static Activity f() {
        for (int i = L.size() - 1; i >= 0; i--) {
            if (!L.get(i).isFinishing()) return L.get(i);
        }
        return null;
    }

    public static void a(Class<? extends Activity> cls) {
        for (Activity a : new ArrayList<>(L)) {
            if (a.getClass() == cls) a.finish();
        }
    }
}
