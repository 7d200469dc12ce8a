package com.github.ybq.android.spinkit.e;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.c.d_2;
import com.github.ybq.android.spinkit.d.c_2;
import com.github.ybq.android.spinkit.d.g_2;

/**
 * Draws four children around one center, each turned a further quarter turn.
 */
public class f_2 extends g_2 {

    private boolean E = false;

    @Override
    public void J(Canvas canvas) {
        Rect drawBounds = a(getBounds());

        for (int i = 0; i < L(); i++) {
            // Each child is saved and restored on its own so rotations never stack. For i = 0..3
            // the angles are 45, 135, 225 and 315 degrees.
            int count = canvas.save();
            canvas.rotate(45 + 90 * i, drawBounds.centerX(), drawBounds.centerY());
            K(i).draw(canvas);
            canvas.restoreToCount(count);
        }
    }


    @Override
    public com.github.ybq.android.spinkit.d.f_2[] O() {
        a_2 fadeCircles[] = new a_2[4];

        for (int i = 0; i < fadeCircles.length; i++) {
            fadeCircles[i] = new a_2();
            // API 24 and up gets 0, 300, 600 and 900. Older versions keep the same spacing shifted
            // by -1200: -1200, -900, -600, -300.
            if (Build.VERSION.SDK_INT >= 24) {
                fadeCircles[i].t(i * 300);
            } else {
                fadeCircles[i].t(i * 300 - 1200);
            }

        }

        return fadeCircles;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int translate;
        Rect bounds2 = a(bounds);
        int minBounds = Math.min(bounds2.width(), bounds2.height());
        if (E) {
            int dis2corner = (int) Math.sqrt((minBounds * minBounds) / 2);
            int leftRightTranslate = (bounds2.width() - dis2corner) / 2;
            int topBottomTranslate = (bounds2.height() - dis2corner) / 2;
            bounds2 = new Rect(bounds2.left + leftRightTranslate,
                bounds2.top + topBottomTranslate,
                bounds2.right - leftRightTranslate,
                bounds2.bottom - topBottomTranslate);
            minBounds = dis2corner;
        }
        // translate is half the shorter side. For a 100x80 rect it is 40, so each child gets a
        // 41x41 rect at the top-left corner.
        translate = minBounds / 2;
        bounds2 = new Rect(bounds2.left,
            bounds2.top,
            bounds2.left + translate + 1,
            bounds2.top + translate + 1);

        // Every child gets the same rect, and J spreads them out by rotation.
        for (int i = 0; i < L(); i++) {
            com.github.ybq.android.spinkit.d.f_2 spinKitSprite = K(i);
            spinKitSprite.v(bounds2.left, bounds2.top, bounds2.right, bounds2.bottom);
            spinKitSprite.x(spinKitSprite.d().right);
            spinKitSprite.y(spinKitSprite.d().bottom);

        }
    }

    private class a_2 extends c_2 {


        a_2() {
            setAlpha(0);
            A(-180);
        }

        @Override
        public ValueAnimator r() {
            // Each value list below has one entry per fraction. The first list rises from 0 to 255
            // between 0.1 and 0.25 and is back at 0 by 0.9.
            final float[] fractions = new float[]{0f, 0.1f, 0.25f, 0.75f, 0.9f, 1f};
            d_2 b = new d_2(this);
            b.a(fractions,
                0, 0, 255, 255, 0, 0);
            b.j(fractions, -180, -180, 0, 0, 0, 0);
            b.k(fractions, 0, 0, 0, 0, 180, 180);
            b.c(2400);
            b.h(new LinearInterpolator());
            return b.b();
        }


    }
}
