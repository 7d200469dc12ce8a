/*
 * Sends Firebase Analytics events under the name event, each with a bundle holding one string
 * parameter whose key is type and whose value is value.
 */
package com.garvemex.fastglobal.module.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    public static void logEvent(Context context, String type, String event, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(type, value);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    public static void logEventWithTime(Context context, String type, String event, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(type, value);
        // click_time is the wall-clock time, in milliseconds since the epoch, at which the event
        // is built.
        bundle.putLong("click_time", System.currentTimeMillis());
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
