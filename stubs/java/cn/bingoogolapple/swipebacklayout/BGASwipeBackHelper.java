// Stand-in for BGASwipeBackLayout's helper (swipe-back is off here).
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

public final class BGASwipeBackHelper {

    public static void init(Application application, List<Class<? extends View>> problemViewClasses) {
    }
}
