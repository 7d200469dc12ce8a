// Stand-in for SpinKit's SpriteAnimatorBuilder under the code's name: keyframe animations over a sprite's properties.
package com.github.ybq.android.spinkit.c;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.d.f_2;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    private final f_2 sprite;
    private final List<String> names = new ArrayList<>();
    private final List<Keyframe[]> frames = new ArrayList<>();
    private long duration = 2000;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean easeInOut;
    private float[] fractions;
    private int startFrame;

    public d_2(f_2 sprite) {
        this.sprite = sprite;
    }

    private d_2 put(String name, float[] fractions, float... values) {
        Keyframe[] k = new Keyframe[fractions.length];
        for (int i = 0; i < k.length; i++) k[i] = Keyframe.ofFloat(fractions[i], values[i]);
        names.add(name);
        frames.add(k);
        this.fractions = fractions;
        return this;
    }

    public d_2 a(float[] fractions, float... alpha) { return put("alpha", fractions, alpha); }

    public d_2 i(float[] fractions, float... degrees) { return put("rotate", fractions, degrees); }

    public d_2 j(float[] fractions, float... degrees) { return put("rotateX", fractions, degrees); }

    public d_2 k(float[] fractions, float... degrees) { return put("rotateY", fractions, degrees); }

    public d_2 l(float[] fractions, float... scale) { return put("scale", fractions, scale); }

    public d_2 o(float[] fractions, float... percent) { return put("translateX", fractions, percent); }

    public d_2 p(float[] fractions, float... percent) { return put("translateY", fractions, percent); }

    public d_2 c(long millis) {
        duration = millis;
        return this;
    }

    public d_2 h(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public d_2 d(float... fractions) {
        easeInOut = true;
        interpolator = new LinearInterpolator();
        return this;
    }

    public d_2 n(int frame) {
        startFrame = frame;
        return this;
    }

    public ValueAnimator b() {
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
        sprite.startFraction = fractions == null ? 0 : fractions[startFrame];
        return animator;
    }
}
