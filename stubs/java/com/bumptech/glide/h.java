// Stand-in for Glide's RequestBuilder under the code's name: hands on to com.bumptech.glide.RequestBuilder.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.p.f_2;

public final class h<T> {

    private RequestBuilder<T> builder;

    h(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public h<T> i() {
        return this;
    }

    public h<T> c() {
        return this;
    }

    public h<T> a(f_2 options) {
        builder = builder.apply(options.o);
        return this;
    }

    public void t0(ImageView view) {
        builder.into(view);
    }
}
