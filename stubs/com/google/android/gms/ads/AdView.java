/*
 * Stand-in for Google Mobile Ads (not rebuilt here): a banner is a plain view of the banner's height
 * in its holder. See stubs/standin/StandIn.java for how loads answer.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandIn.load(adUnitId, adListener::onAdLoaded,
                () -> adListener.onAdFailedToLoad(new LoadAdError("No ad unit id")));
    }
}
