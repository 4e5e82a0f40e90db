package com.selvirel.screenmirroring.tvcast.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvirel.screenmirroring.tvcast.smartview.R;

/**
 * Google Mobile Ads for the screens: one interstitial at a time with the listener that runs when
 * it closes, and banner and native ads put into a holder. Like the max classes, the shimmer
 * (R.id.adLoader in the activity) stops and hides when an ad loads, and the holder collapses when
 * it fails.
 */
public class AdmobHelp_CasttoTVSV {

    private static AdmobHelp_CasttoTVSV instance;
    private InterstitialAd interstitialAd;
    private AdCloseListener adCloseListener;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static AdmobHelp_CasttoTVSV getInstance() {
        if (instance == null) {
            instance = new AdmobHelp_CasttoTVSV();
        }
        return instance;
    }

    /**
     * Loads an interstitial and keeps it with the listener. The listener replaces the one of any
     * earlier load, since the screens navigate only through it.
     */
    public void loadInterstitialAd(Activity activity, String id, AdCloseListener listener) {
        adCloseListener = listener;
        interstitialAd = null;
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Shows the loaded interstitial once and calls the listener when it is dismissed or fails to
     * show. With none loaded, the listener runs at once.
     */
    public void showInterstitialAd(Activity activity) {
        AdCloseListener listener = adCloseListener;
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        if (ad == null) {
            if (listener != null) {
                listener.onAdClosed();
            }
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                listener.onAdClosed();
            }
        });
        ad.show(activity);
    }

    public void loadBanner(Activity activity, String id, FrameLayout adHolder, AdSize adSize) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(adSize);
        adView.setAdListener(new HolderListener(activity, adHolder) {
            @Override
            public void onAdLoaded() {
                shown();
            }
        });
        adHolder.removeAllViews();
        adHolder.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The native ad's headline goes into a NativeAdView that replaces what the holder had.
     */
    public void loadNative(Activity activity, String id, FrameLayout adHolder) {
        HolderListener listener = new HolderListener(activity, adHolder);
        new AdLoader.Builder(activity, id)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    adView.addView(headline);
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(nativeAd);
                    adHolder.removeAllViews();
                    adHolder.addView(adView);
                    listener.shown();
                })
                .withAdListener(listener)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * The anchored adaptive banner size for the full width of the screen.
     */
    public AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Swaps the shimmer for the holder when the ad shows, and collapses both when loading fails.
     */
    private static class HolderListener extends AdListener {
        private final ShimmerFrameLayout adLoader;
        private final FrameLayout adHolder;

        HolderListener(Activity activity, FrameLayout adHolder) {
            this.adLoader = activity.findViewById(R.id.adLoader);
            this.adHolder = adHolder;
        }

        void shown() {
            adLoader.stopShimmer();
            adLoader.setVisibility(View.GONE);
            adHolder.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            adLoader.stopShimmer();
            adLoader.setVisibility(View.GONE);
            adHolder.setVisibility(View.GONE);
        }
    }
}
