/*
 * Builds a folding-square loading animation from four rectangle sprites that share one
 * corner-sized rect. onBoundsChange gives every child the same rect, with its pivot at the corner
 * that touches the centre. drawChild rotates each copy a further quarter turn around that centre,
 * and each Cube runs its own 2400 ms fold with a staggered delay. The result is four squares that
 * unfold in turn and then fold away.
 */
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.RectSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;

/**
 * Draws four children around one center, each turned a further quarter turn.
 */
public class FoldingCube extends SpriteContainer {

    private boolean wrap = false;

    @Override
    public void drawChild(Canvas canvas) {
        Rect drawBounds = clipSquare(getBounds());

        for (int i = 0; i < getChildCount(); i++) {
            // Each child is saved and restored on its own so rotations never stack. For i = 0..3
            // the angles are 45, 135, 225 and 315 degrees.
            int count = canvas.save();
            canvas.rotate(45 + 90 * i, drawBounds.centerX(), drawBounds.centerY());
            getChildAt(i).draw(canvas);
            canvas.restoreToCount(count);
        }
    }


    @Override
    public Sprite[] onCreateChild() {
        // There is one Cube per quarter turn that drawChild applies, so the four rotations fill
        // the whole square.
        Cube cubes[] = new Cube[4];

        for (int i = 0; i < cubes.length; i++) {
            cubes[i] = new Cube();
            // API 24 and up gets 0, 300, 600 and 900. Older versions keep the same spacing shifted
            // by -1200: -1200, -900, -600, -300.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cubes[i].setAnimationDelay(i * 300);
            } else {
                cubes[i].setAnimationDelay(i * 300 - 1200);
            }

        }

        return cubes;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int translate;
        Rect bounds2 = clipSquare(bounds);
        int minBounds = Math.min(bounds2.width(), bounds2.height());
        if (wrap) {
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
        // The rect spans translate + 1 pixels from the top-left corner. For an 80-pixel square
        // that is 0..41, so its bottom-right corner sits at the square's centre (40, 40), rounded
        // up by one.
        bounds2 = new Rect(bounds2.left,
            bounds2.top,
            bounds2.left + translate + 1,
            bounds2.top + translate + 1);

        // Every child gets the same rect, and drawChild spreads them out by rotation.
        for (int i = 0; i < getChildCount(); i++) {
            Sprite spinKitSprite = getChildAt(i);
            spinKitSprite.setDrawBounds(bounds2.left, bounds2.top, bounds2.right, bounds2.bottom);
            // With the pivot at the rect's bottom-right corner, rotateX and rotateY turn each cube
            // about its edges at the centre, which makes it look as if it folds out from the
            // middle.
            spinKitSprite.setPivotX(spinKitSprite.getDrawBounds().right);
            spinKitSprite.setPivotY(spinKitSprite.getDrawBounds().bottom);

        }
    }

    private class Cube extends RectSprite {


        Cube() {
            // The cube starts invisible and flipped to -180 degrees, the same as the first
            // keyframe, so nothing shows before its delayed animation begins.
            setAlpha(0);
            setRotateX(-180);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Each value list below has one entry per fraction. The first list rises from 0 to 255
            // between 0.1 and 0.25 and is back at 0 by 0.9.
            final float[] fractions = new float[]{0f, 0.1f, 0.25f, 0.75f, 0.9f, 1f};
            SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
            builder.alpha(fractions,
                0, 0, 255, 255, 0, 0);
            // The cube unfolds from -180 to 0 degrees while it fades in, between 0.1 and 0.25. At
            // 2400 ms that takes 360 ms, from 240 ms to 600 ms.
            builder.rotateX(fractions, -180, -180, 0, 0, 0, 0);
            // The cube folds away from 0 to 180 degrees between 0.75 and 0.9 (1800 to 2160 ms),
            // while its alpha falls back to 0.
            builder.rotateY(fractions, 0, 0, 0, 0, 180, 180);
            // With the 300 ms stagger, the fourth cube starts its cycle 900 ms after the first,
            // well inside one 2400 ms cycle.
            builder.duration(2400);
            builder.interpolator(new LinearInterpolator());
            return builder.build();
        }


    }
}
