// Stand-in for Glide's RoundedCorners under the code's name: hands on to com.bumptech.glide.load.resource.bitmap.RoundedCorners.
package com.bumptech.glide.load.r.d;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public final class y implements Transformation<Bitmap> {

    private final RoundedCorners corners;

    public y(int radius) {
        corners = new RoundedCorners(radius);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
        return corners.transform(context, resource, width, height);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        corners.updateDiskCacheKey(digest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y && corners.equals(((y) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
