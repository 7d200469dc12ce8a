// Stand-in for utilcode's Utils: holds the application and tracks its activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class Utils {

    private static Application app;

    /**
     * Each call clears tracked activities and bus receivers and adds another lifecycle callback;
     * utilcode ignores a repeat init with the same application.
     */
    public static void init(Application application) {
        app = application;
        ActivityUtils.ACTIVITIES.clear();
        BusUtils.RECEIVERS.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { ActivityUtils.ACTIVITIES.remove(a); ActivityUtils.ACTIVITIES.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { onActivityCreated(a, null); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { ActivityUtils.ACTIVITIES.remove(a); }
        });
    }

    public static Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return app;
    }
}
