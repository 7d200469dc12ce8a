// Stand-in for ironSource's IronSource: rewarded video shows and rewards at once, banners load at once.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, BANNER }

    private static RewardedVideoListener rewardedListener;

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedListener = listener;
    }

    /**
     * Ignored here, whereas the real SDK uses the id for server-side reward callbacks.
     */
    public static void setUserId(String userId) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        if (rewardedListener != null) rewardedListener.onRewardedVideoAvailabilityChanged(true);
    }

    public static boolean isRewardedVideoAvailable() {
        // Always true here, whereas the real SDK reports true only once a video is loaded and
        // ready.
        return true;
    }

    public static void showRewardedVideo() {
        RewardedVideoListener l = rewardedListener;
        if (l == null) return;
        Placement placement = new Placement();
        l.onRewardedVideoAdOpened();
        l.onRewardedVideoAdStarted();
        l.onRewardedVideoAdEnded();
        l.onRewardedVideoAdRewarded(placement);
        l.onRewardedVideoAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.listener != null) banner.listener.onBannerAdLoaded();
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) banner.removeAllViews();
    }
}
