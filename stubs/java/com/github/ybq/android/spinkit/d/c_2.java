// Stand-in for SpinKit's CircleSprite under the code's name: a filled white circle in its draw bounds.
package com.github.ybq.android.spinkit.d;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class c_2 extends f_2 {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas) {
        Rect b = d();
        paint.setColor(Color.WHITE);
        paint.setAlpha(getAlpha());
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint);
    }
}
