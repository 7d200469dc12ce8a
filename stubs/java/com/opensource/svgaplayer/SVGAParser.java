// Stand-in for SVGAPlayer's parser: reads the named asset and hands back an item.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Synchronous here, reading the asset as a plain image with a white ring as fallback, whereas
     * SVGAPlayer decodes the SVGA format off the main thread and calls back later.
     */
    public void decodeFromAssets(String assetName, ParseCompletion callback) {
        byte[] data;
        try (InputStream in = context.getAssets().open(assetName)) {
            data = in.readAllBytes();
        } catch (IOException e) {
            callback.onError();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Drawable drawable;
        if (bitmap != null) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(8, Color.WHITE);
            drawable = ring;
        }
        callback.onComplete(new SVGAVideoEntity(drawable));
    }
}
