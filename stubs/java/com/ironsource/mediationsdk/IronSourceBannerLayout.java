// Stand-in for ironSource's banner view: a plain placeholder strip with the word "Ad" that holds its listener.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {

    BannerListener listener;

    public IronSourceBannerLayout(Context context) {
        super(context);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(0xFF5D4037);
        ad.setBackgroundColor(0xFFFFE082);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
