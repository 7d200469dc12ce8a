/*
 * Process-wide log switch that is off by default; only after setEnabled(true) do messages reach
 * logcat, at error level under one tag.
 */
package com.rensavel.turtle.impl;

import android.util.Log;

final class TurLogger {
    private static boolean enabled;

    static void setEnabled(boolean enable) {
        enabled = enable;
    }

    static void log(String log) {
        if (enabled) {
            Log.e("Tur_LOG", log);
        }
    }
}
