// Stand-in for Facebook Audience Network's RewardedVideoAd (never loads).
package com.facebook.ads;

public class RewardedVideoAd implements Ad {

    /**
     * Nothing is released here, whereas the real ad frees its loaded resources.
     */
    @Override
    public void destroy() {
    }
}
