// Stand-in for utilcode's GsonUtils: an object as JSON text.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class m {

    private static final Gson GSON = new Gson();

    public static String g(Object o) {
        return GSON.toJson(o);
    }
}
