// Stand-in for SpinKit's SpriteContainer under the code's name: a sprite that draws and animates its children.
package com.github.ybq.android.spinkit.d;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class g_2 extends f_2 implements Drawable.Callback {

    private final f_2[] children;

    public g_2() {
        children = O();
        N(children);
    }

    public abstract f_2[] O();

    public void N(f_2... sprites) {
        for (f_2 s : sprites) s.setCallback(this);
    }

    public int L() {
        return children.length;
    }

    public f_2 K(int index) {
        return children[index];
    }

    public void J(Canvas canvas) {
        for (f_2 s : children) s.draw(canvas);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        J(canvas);
    }

    @Override
    public ValueAnimator r() {
        return null;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (f_2 s : children) s.setBounds(bounds);
    }

    @Override
    public void start() {
        super.start();
        for (f_2 s : children) s.start();
    }

    @Override
    public void stop() {
        super.stop();
        for (f_2 s : children) s.stop();
    }

    @Override
    public boolean isRunning() {
        for (f_2 s : children) if (s.isRunning()) return true;
        return super.isRunning();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
