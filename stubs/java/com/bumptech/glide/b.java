// Stand-in for Glide's entry point under the code's name: hands on to com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class b {

    private final RequestManager manager;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    public static b u(View view) {
        return new b(Glide.with(view));
    }

    public h<Drawable> r(String url) {
        return new h<>(manager.load(url));
    }

    public h<Drawable> q(Integer resourceId) {
        return new h<>(manager.load(resourceId));
    }
}
