/*
 * Buckets how long ago a millisecond timestamp was into a few inactivity tiers, measured against
 * the device clock.
 */
package com.garvemex.fastglobal.module.utils;

public class DateUtils {

    // Days since the given time, as the largest tier reached: 30, 15, 7, 3, else 0.
    public static int getInactiveTier(long time) {
        // Integer division drops the remainder, so 6 days 23 hours counts as 6 days and gives tier
        // 3. A time in the future gives negative days and so 0.
        long days = (System.currentTimeMillis() - time) / (24L * 60 * 60 * 1000);
        if (days >= 30) {
            return 30;
        } else if (days >= 15) {
            return 15;
        } else if (days >= 7) {
            return 7;
        } else if (days >= 3) {
            return 3;
        }
        return 0;
    }
}
