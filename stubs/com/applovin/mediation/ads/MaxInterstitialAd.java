/*
 * Stand-in for AppLovin MAX (not rebuilt here): shown, the interstitial reports that it was
 * displayed and then hidden; nothing is drawn. See stubs/standin/StandIn.java for how loads answer.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.StandIn;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(adUnitId, () -> listener.onAdLoaded(ad),
                () -> listener.onAdLoadFailed(adUnitId, new MaxError() {
                }));
    }

    public void showAd() {
        StandIn.post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
