/*
 * Animates two small squares that walk the corners of a square area, turning and shrinking between
 * corners. onBoundsChange gives both the same quarter-size rect at the top-left. Each Cube then
 * follows the same 1800 ms path, and the second one is offset by half a cycle. The offset comes
 * from startFrame on API 24 and up, and from the -900 ms delay in onChildCreated on older
 * versions.
 */
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;
import com.github.ybq.android.spinkit.sprite.RectSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class WanderingCubes extends SpriteContainer {

    @Override
    public void onChildCreated(Sprite... children) {
        super.onChildCreated(children);
        // Below API 24 the second child gets -900 here, because onCreateAnimation() sets no start
        // frame there. This relies on at least two children, which onCreateChild() always supplies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            children[1].setAnimationDelay(-900);
        }
    }

    @Override
    public Sprite[] onCreateChild() {
        Sprite[] children = new Sprite[2];
        children[0] = new Cube(0);
        // 3 indexes the fraction 0.51 in onCreateAnimation's list. That is about half of the 1800
        // ms cycle, matching the -900 ms used below API 24.
        children[1] = new Cube(3);
        return children;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The adjusted rect is reassigned before super so the superclass gets it too.
        bounds = clipSquare(bounds);
        super.onBoundsChange(bounds);
        for (int i = 0; i < getChildCount(); i++) {
            Sprite child = getChildAt(i);
            // Each child spans a quarter of the width and height from the top-left corner,
            // truncated by integer division: 200x122 gives 50x30.
            child.setDrawBounds(bounds.left,
                bounds.top,
                bounds.left + (bounds.width() / 4),
                bounds.top + (bounds.height() / 4));
        }
    }

    private class Cube extends RectSprite {
        int startFrame;

        public Cube(int startFrame) {
            this.startFrame = startFrame;
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            final float fractions[] = new float[]{0f, 0.25f, 0.5f, 0.51f, 0.75f, 1f};
            SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
            // Each quarter of the cycle adds a further -90 degrees, so the cube has turned one
            // full circle (-360) by the end.
            builder.rotate(fractions, 0, -90, -179, -180, -270, -360);
            // Together with the Y list below, the offsets step through (0,0), (0.75,0),
            // (0.75,0.75), (0,0.75) and back to (0,0), one corner per quarter cycle.
            builder.translateXPercentage(fractions, 0f, 0.75f, 0.75f, 0.75f, 0f, 0f);
            builder.translateYPercentage(fractions, 0f, 0f, 0.75f, 0.75f, 0.75f, 0f);
            // The cube shrinks to half size halfway along each leg. It is back to full size at
            // each corner keyframe.
            builder.scale(fractions, 1f, 0.5f, 1f, 1f, 0.5f, 1f);
            builder.duration(1800);
            builder.easeInOut(fractions);
            // Below API 24 no start frame is set, and the offset comes from the negative delay in
            // onChildCreated instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.startFrame(startFrame);
            }
            return builder.build();
        }
    }
}
