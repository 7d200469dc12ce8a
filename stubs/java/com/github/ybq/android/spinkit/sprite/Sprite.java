// Stand-in for SpinKit's Sprite : a drawable with animated scale, alpha, rotations and translation.
package com.github.ybq.android.spinkit.sprite;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class Sprite extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable {

    private float scale = 1, rotateX, rotateY, rotate, translateXPercent, translateYPercent;
    private int alpha = 255, pivotX, pivotY, delay;
    public float startFraction;
    private Rect drawBounds = new Rect();
    private ValueAnimator animator;
    private Camera camera;
    private final Matrix matrix = new Matrix();

    public abstract ValueAnimator onCreateAnimation();

    protected abstract void drawSelf(Canvas canvas);

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setAnimationDelay(int delayMillis) {
        delay = delayMillis;
    }

    public void setRotateX(int degrees) {
        rotateX = degrees;
    }

    public void setPivotX(int px) {
        pivotX = px;
    }

    public void setPivotY(int py) {
        pivotY = py;
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds = new Rect(left, top, right, bottom);
        pivotX = drawBounds.centerX();
        pivotY = drawBounds.centerY();
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    public Rect clipSquare(Rect bounds) {
        int half = Math.min(bounds.width(), bounds.height()) / 2;
        int cx = bounds.centerX(), cy = bounds.centerY();
        return new Rect(cx - half, cy - half, cx + half, cy + half);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    private void set(String property, float value) {
        switch (property) {
            case "alpha": alpha = (int) value; break;
            case "scale": scale = value; break;
            case "rotate": rotate = value; break;
            case "rotateX": rotateX = value; break;
            case "rotateY": rotateY = value; break;
            case "translateX": translateXPercent = value; break;
            case "translateY": translateYPercent = value; break;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        for (PropertyValuesHolder holder : animation.getValues()) {
            set(holder.getPropertyName(), (Float) animation.getAnimatedValue(holder.getPropertyName()));
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int count = canvas.save();
        canvas.translate(translateXPercent * bounds.width(), translateYPercent * bounds.height());
        canvas.scale(scale, scale, pivotX, pivotY);
        canvas.rotate(rotate, pivotX, pivotY);
        if (rotateX != 0 || rotateY != 0) {
            if (camera == null) camera = new Camera();
            camera.save();
            camera.rotateX(rotateX);
            camera.rotateY(rotateY);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
            canvas.concat(matrix);
        }
        drawSelf(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public void start() {
        if (isRunning()) return;
        animator = onCreateAnimation();
        if (animator == null) return;
        animator.addUpdateListener(this);
        animator.setStartDelay(Math.max(delay, 0));
        animator.start();
        if (delay < 0) animator.setCurrentPlayTime(-delay);
        else if (startFraction > 0) animator.setCurrentFraction(startFraction);
    }

    @Override
    public void stop() {
        if (animator == null) return;
        animator.removeAllUpdateListeners();
        // The animated scale, alpha, rotations and translation keep their last values here,
        // whereas SpinKit resets them when it stops.
        animator.end();
        animator = null;
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isStarted();
    }
}
