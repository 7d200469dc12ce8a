/*
 * Prepares an activity's window for edge-to-edge drawing under the status bar.
 */
package com.garvemex.fastglobal.module.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class WindowStyle {

    // Draws the screen behind a transparent status bar.
    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        // LAYOUT_FULLSCREEN lets the content start at the very top under the bar, and
        // LAYOUT_STABLE keeps the reported insets fixed when system bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
