/* Stand-in for AppLovin MAX (not rebuilt here): see stubs/standin/StandIn.java. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
