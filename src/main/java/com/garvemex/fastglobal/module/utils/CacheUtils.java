/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. getCacheSize sums both trees and scales the total by 1024 up to GB, so 1536 bytes
 * gives "1.50KB" and 500 bytes gives "500B".
 */
package com.garvemex.fastglobal.module.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheUtils {

    public static String getCacheSize(Context context) {
        // getExternalCacheDir can return null when shared storage is missing, and size treats null
        // as zero.
        double size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    public static void clear(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                delete(child);
            }
            // Directories are emptied first so that their own delete can succeed; the cache roots
            // themselves are kept, and failed deletes are not reported.
            child.delete();
        }
    }
}
