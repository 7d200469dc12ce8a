// Stand-in for SVGAPlayer's video item: the picture read from an asset.
package com.opensource.svgaplayer;

import android.graphics.drawable.Drawable;

public final class SVGAVideoEntity {

    final Drawable drawable;

    SVGAVideoEntity(Drawable drawable) {
        this.drawable = drawable;
    }
}
