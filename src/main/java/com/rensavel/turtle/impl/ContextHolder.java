/*
 * Keeps the application context in a static field and, through lifecycle callbacks, a weak
 * reference to the most recently created or resumed activity. init must run before getContext,
 * getSessionName or TurActivity's fallback path, because those read the static context directly.
 * getSessionName returns the app's label.
 */
package com.rensavel.turtle.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ContextHolder {

    private static Context context;
    /**
     * A weak reference, so a remembered activity can still be collected. It starts empty, so
     * getCurrentActivity returns null until an activity is created.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void init(Context ctx) {
        // The application context is preferred, and the given context is kept only when
        // getApplicationContext() returns null.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // Activity tracking only works when the stored context is an Application. Otherwise
        // getCurrentActivity stays null.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) {
                    currentActivity = new WeakReference<>(a);
                }

                public void onActivityStarted(Activity a) {
                }

                public void onActivityResumed(Activity a) {
                    currentActivity = new WeakReference<>(a);
                }

                public void onActivityPaused(Activity a) {
                }

                public void onActivityStopped(Activity a) {
                }

                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }

                public void onActivityDestroyed(Activity a) {
                    // The reference is cleared only if it still points at the destroyed activity.
                    // A newer activity that was created or resumed since then is left in place.
                    if (currentActivity.get() == a) {
                        currentActivity.clear();
                    }
                }
            });
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static String getSessionName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
