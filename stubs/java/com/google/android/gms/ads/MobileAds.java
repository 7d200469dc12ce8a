// Stand-in for Google Mobile Ads: initialization reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The status handed over is null here, where the real SDK passes an InitializationStatus.
        listener.onInitializationComplete(null);
    }
}
