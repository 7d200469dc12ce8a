// Stand-in for BGASwipeBackLayout's helper under the code's name (swipe-back is off here).
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public final class b {

    public static void f(Application application, List<Class<? extends View>> problemViewClasses) {
    }
}
