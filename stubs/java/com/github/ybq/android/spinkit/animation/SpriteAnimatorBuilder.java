// Stand-in for SpinKit's SpriteAnimatorBuilder : keyframe animations over a sprite's properties.
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class SpriteAnimatorBuilder {

    private final Sprite sprite;
    private final List<String> names = new ArrayList<>();
    private final List<Keyframe[]> frames = new ArrayList<>();
    private long duration = 2000;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean easeInOut;
    private float[] fractions;
    private int startFrame;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    private SpriteAnimatorBuilder put(String name, float[] fractions, float... values) {
        Keyframe[] k = new Keyframe[fractions.length];
        for (int i = 0; i < k.length; i++) k[i] = Keyframe.ofFloat(fractions[i], values[i]);
        names.add(name);
        frames.add(k);
        this.fractions = fractions;
        return this;
    }

    public SpriteAnimatorBuilder alpha(float[] fractions, float... alpha) { return put("alpha", fractions, alpha); }

    public SpriteAnimatorBuilder rotate(float[] fractions, float... degrees) { return put("rotate", fractions, degrees); }

    public SpriteAnimatorBuilder rotateX(float[] fractions, float... degrees) { return put("rotateX", fractions, degrees); }

    public SpriteAnimatorBuilder rotateY(float[] fractions, float... degrees) { return put("rotateY", fractions, degrees); }

    public SpriteAnimatorBuilder scale(float[] fractions, float... scale) { return put("scale", fractions, scale); }

    public SpriteAnimatorBuilder translateXPercentage(float[] fractions, float... percent) { return put("translateX", fractions, percent); }

    public SpriteAnimatorBuilder translateYPercentage(float[] fractions, float... percent) { return put("translateY", fractions, percent); }

    public SpriteAnimatorBuilder duration(long millis) {
        duration = millis;
        return this;
    }

    public SpriteAnimatorBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * The fractions argument is ignored: at build time each keyframe after the first gets its own
     * accelerate-decelerate easing, whereas SpinKit builds one keyframe interpolator from these
     * fractions.
     */
    public SpriteAnimatorBuilder easeInOut(float... fractions) {
        easeInOut = true;
        interpolator = new LinearInterpolator();
        return this;
    }

    public SpriteAnimatorBuilder startFrame(int frame) {
        startFrame = frame;
        return this;
    }

    public ValueAnimator build() {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[names.size()];
        for (int i = 0; i < holders.length; i++) {
            Keyframe[] k = frames.get(i);
            if (easeInOut) for (int j = 1; j < k.length; j++) k[j].setInterpolator(new AccelerateDecelerateInterpolator());
            holders[i] = PropertyValuesHolder.ofKeyframe(names.get(i), k);
        }
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(holders);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        // SpinKit shifts the keyframes by the start frame; here the sprite only keeps that frame's
        // fraction, taken from the last property added, and jumps to it when it starts without a
        // negative delay.
        sprite.startFraction = fractions == null ? 0 : fractions[startFrame];
        return animator;
    }
}
