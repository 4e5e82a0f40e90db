/* Stand-in for Google Mobile Ads (not rebuilt here): see stubs/standin/StandIn.java. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
