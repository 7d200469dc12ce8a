// Stand-in for SVGAPlayer's video item under the code's name: the picture read from an asset.
package com.opensource.svgaplayer;

import android.graphics.drawable.Drawable;

public final class h {

    final Drawable drawable;

    h(Drawable drawable) {
        this.drawable = drawable;
    }
}
