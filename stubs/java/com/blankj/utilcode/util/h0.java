// Stand-in for utilcode's Utils: holds the application and tracks its activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class h0 {

    private static Application app;

    public static void b(Application application) {
        app = application;
        a_2.L.clear();
        f_2.R.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { a_2.L.remove(a); a_2.L.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { onActivityCreated(a, null); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { a_2.L.remove(a); }
        });
    }

    public static Application a() {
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
