// Stand-in for utilcode's ProcessUtils: whether this is the app's main process.
package com.blankj.utilcode.util;

import android.app.Application;

public final class w {

    public static boolean e() {
        String name = Application.getProcessName();
        return name == null || name.equals(h0.a().getPackageName());
    }
}
