// Stand-in for utilcode's LanguageUtils: applies an app language and tells whether one is applied.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LanguageUtils {

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("utilcode_language", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    public static void applyLanguage(Locale locale) {
        prefs().edit().putString("locale", locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        Resources res = Utils.getApp().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static boolean isAppliedLanguage() {
        return prefs().contains("locale");
    }
}
