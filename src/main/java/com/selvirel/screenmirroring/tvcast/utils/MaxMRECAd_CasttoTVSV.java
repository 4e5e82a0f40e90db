/*
 * Loads a 300x250dp medium rectangle ad into a given holder, with a caller-supplied shimmer shown
 * while it loads. The constructor makes the shimmer visible and starts it, then builds the ad
 * view, places it centred in the holder and begins loading. The load callbacks stop the shimmer
 * and then either show the holder or hide it on failure.
 */
package com.selvirel.screenmirroring.tvcast.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MaxMRECAd_CasttoTVSV implements MaxAdViewAdListener {

    private MaxAdView adView;
    private Context mContext;
    private FrameLayout adHolder;
    private ShimmerFrameLayout adLoader;

    public MaxMRECAd_CasttoTVSV(String id, Context context, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout) {
        this.mContext = context;
        this.adHolder = frameLayout;
        this.adLoader = shimmerLayout;

        // Unlike the banner, this view starts its own placeholder, so the caller only needs to
        // pass it in.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();



        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        adView = new MaxAdView(id, MaxAdFormat.MREC, (Activity) context);
        adView.setListener(this);

        // The fixed MREC size is converted to pixels, for example 900x750px at density 3.0.
        int width = AppLovinSdkUtils.dpToPx(context, 300);
        int height = AppLovinSdkUtils.dpToPx(context, 250);


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);
        // Removing earlier children keeps at most one ad in the holder. The new ad view is
        // inserted at index 0.
        adHolder.removeAllViews();
        adHolder .addView(adView, 0, layoutParams);
        adView.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        adLoader.stopShimmer();
        adLoader.setVisibility(View.GONE);
        adHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // On failure both the shimmer and the holder are hidden, so the screen shows no blank
        // 250dp area.
        adLoader.stopShimmer();
        adLoader.setVisibility(View.GONE);
        adHolder.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
