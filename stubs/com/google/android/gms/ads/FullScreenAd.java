/*
 * Stand-in for Google Mobile Ads (not rebuilt here): what its interstitial and app-open ads share.
 * Shown, the ad reports that it was displayed and then that it was dismissed; nothing is drawn.
 */
package com.google.android.gms.ads;

import android.app.Activity;

import standin.StandIn;

public class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        StandIn.post(() -> {
            shown.onAdShowedFullScreenContent();
            shown.onAdDismissedFullScreenContent();
        });
    }

    protected static <AdT> void load(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        StandIn.load(adUnitId, () -> callback.onAdLoaded(ad),
                () -> callback.onAdFailedToLoad(new LoadAdError("No ad unit id")));
    }
}
