// Stand-in for SpinKit's RectSprite: a filled white square in its draw bounds.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class RectSprite extends Sprite {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas) {
        Rect b = getDrawBounds();
        // Always white here, whereas SpinKit paints with the color set on the sprite.
        paint.setColor(Color.WHITE);
        paint.setAlpha(getAlpha());
        canvas.drawRect(b, paint);
    }
}
