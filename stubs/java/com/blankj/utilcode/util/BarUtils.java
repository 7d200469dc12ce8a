// Stand-in for utilcode's BarUtils: moves a view below the status bar.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class BarUtils {

    public static void addMarginTopEqualStatusBarHeight(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (!(p instanceof ViewGroup.MarginLayoutParams)) return;
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        ((ViewGroup.MarginLayoutParams) p).topMargin += id == 0 ? 0 : res.getDimensionPixelSize(id);
        view.setLayoutParams(p);
    }
}
