// Stand-in for utilcode's ThreadUtils: runs work on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static Handler handler;

    private static Handler main() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main().post(r);
    }

    public static void runOnUiThreadDelayed(Runnable r, long delayMillis) {
        main().postDelayed(r, delayMillis);
    }
}
