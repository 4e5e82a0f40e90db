/* Stand-in for AppLovin MAX (not rebuilt here): see stubs/standin/StandIn.java. */
package com.applovin.sdk;

import android.content.Context;

import standin.StandIn;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // This initializes nothing and reports success with an empty configuration, where the real
        // SDK sets up its ad networks first.
        StandIn.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
