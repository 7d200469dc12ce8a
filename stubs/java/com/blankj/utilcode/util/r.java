// Stand-in for utilcode's LanguageUtils: applies an app language and tells whether one is applied.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class r {

    private static SharedPreferences prefs() {
        return h0.a().getSharedPreferences("utilcode_language", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    public static void a(Locale locale) {
        prefs().edit().putString("locale", locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        Resources res = h0.a().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static boolean k() {
        return prefs().contains("locale");
    }
}
