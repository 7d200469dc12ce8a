// Stand-in for SpinKit's SpriteContainer : a sprite that draws and animates its children.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class SpriteContainer extends Sprite implements Drawable.Callback {

    private final Sprite[] children;

    public SpriteContainer() {
        children = onCreateChild();
        onChildCreated(children);
    }

    public abstract Sprite[] onCreateChild();

    /**
     * Sets the children's callbacks here, so an override that skips super leaves them unattached;
     * SpinKit sets them before calling this hook.
     */
    public void onChildCreated(Sprite... sprites) {
        for (Sprite s : sprites) s.setCallback(this);
    }

    public int getChildCount() {
        return children.length;
    }

    public Sprite getChildAt(int index) {
        return children[index];
    }

    /**
     * Unlike SpinKit, does not save and restore the canvas around each child.
     */
    public void drawChild(Canvas canvas) {
        for (Sprite s : children) s.draw(canvas);
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        drawChild(canvas);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (Sprite s : children) s.setBounds(bounds);
    }

    @Override
    public void start() {
        super.start();
        for (Sprite s : children) s.start();
    }

    @Override
    public void stop() {
        super.stop();
        for (Sprite s : children) s.stop();
    }

    @Override
    public boolean isRunning() {
        for (Sprite s : children) if (s.isRunning()) return true;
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
