// Stand-in for Facebook Audience Network's S2SRewardedVideoAdListener.
package com.facebook.ads;

/**
 * Unlike Audience Network, this does not extend RewardedVideoAdListener.
 */
public interface S2SRewardedVideoAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();

    void onRewardServerSuccess();

    void onRewardServerFailed();
}
