// Stand-in for SVGAPlayer's SVGAImageView: shows the item's picture, turning while it plays.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity item) {
        setImageDrawable(item == null ? null : item.drawable);
    }

    /**
     * The frame number is ignored: playing spins the whole picture once every 1.5 s, whereas
     * SVGAPlayer steps to that frame of its animation and plays from there.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        clearAnimation();
        if (!andPlay) return;
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(1500);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        startAnimation(spin);
    }

    /** A running view animation keeps a hidden view drawn: hiding stops it. */
    @Override
    public void setVisibility(int visibility) {
        if (visibility != VISIBLE) clearAnimation();
        super.setVisibility(visibility);
    }
}
