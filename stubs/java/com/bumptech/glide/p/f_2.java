// Stand-in for Glide's RequestOptions under the code's name: hands on to com.bumptech.glide.request.RequestOptions.
package com.bumptech.glide.p;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class f_2 {

    public RequestOptions o = new RequestOptions();

    public static f_2 i0(Transformation<Bitmap> transformation) {
        f_2 f = new f_2();
        f.o = RequestOptions.bitmapTransform(transformation);
        return f;
    }

    public f_2 S(int placeholderId) {
        o = o.placeholder(placeholderId);
        return this;
    }

    public f_2 h(int errorId) {
        o = o.error(errorId);
        return this;
    }
}
