/* Stand-in for Google Mobile Ads (not rebuilt here): see stubs/standin/StandIn.java. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
