// Stand-in for utilcode's ProcessUtils: whether this is the app's main process.
package com.blankj.utilcode.util;

import android.app.Application;

public final class ProcessUtils {

    public static boolean isMainProcess() {
        String name = Application.getProcessName();
        return name == null || name.equals(Utils.getApp().getPackageName());
    }
}
