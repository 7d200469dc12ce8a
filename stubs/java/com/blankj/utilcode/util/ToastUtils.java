// Stand-in for utilcode's ToastUtils: short toasts on the main thread.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    public static void s(CharSequence text) {
        k0.c(() -> Toast.makeText(h0.a(), text, Toast.LENGTH_SHORT).show());
    }
}
