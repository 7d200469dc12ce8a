package com.github.ybq.android.spinkit.e;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import com.github.ybq.android.spinkit.c.d_2;
import com.github.ybq.android.spinkit.d.c_2;
import com.github.ybq.android.spinkit.d.f_2;
import com.github.ybq.android.spinkit.d.g_2;

public class n extends g_2 {

    @Override
    public void N(f_2... children) {
        super.N(children);
        // Below API 24 the second child gets -900 here, because r() skips b.n(F) there. This
        // relies on at least two children, which O() always supplies.
        if (Build.VERSION.SDK_INT < 24) {
            children[1].t(-900);
        }
    }

    @Override
    public f_2[] O() {
        f_2[] children = new f_2[2];
        children[0] = new a_2(0);
        children[1] = new a_2(3);
        return children;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The adjusted rect is reassigned before super so the superclass gets it too.
        bounds = a(bounds);
        super.onBoundsChange(bounds);
        for (int i = 0; i < L(); i++) {
            f_2 child = K(i);
            // Each child spans a quarter of the width and height from the top-left corner,
            // truncated by integer division: 200x122 gives 50x30.
            child.v(bounds.left,
                bounds.top,
                bounds.left + (bounds.width() / 4),
                bounds.top + (bounds.height() / 4));
        }
    }

    private class a_2 extends c_2 {
        int F;

        public a_2(int offset) {
            this.F = offset;
        }

        @Override
        public ValueAnimator r() {
            final float fractions[] = new float[]{0f, 0.25f, 0.5f, 0.51f, 0.75f, 1f};
            d_2 b = new d_2(this);
            b.i(fractions, 0, -90, -179, -180, -270, -360);
            b.o(fractions, 0f, 0.75f, 0.75f, 0.75f, 0f, 0f);
            b.p(fractions, 0f, 0f, 0.75f, 0.75f, 0.75f, 0f);
            b.l(fractions, 1f, 0.5f, 1f, 1f, 0.5f, 1f);
            b.c(1800);
            b.d(fractions);
            if (Build.VERSION.SDK_INT >= 24) {
                b.n(F);
            }
            return b.b();
        }
    }
}
