/*
 * Loads a standard banner ad into a caller-supplied holder and swaps a shimmer placeholder for the
 * banner once loading settles. The constructor builds the ad view, puts it in the holder and
 * starts the load. From then on only the SDK's callbacks change visibility: on success the holder
 * is shown, and on failure both the placeholder and the holder are hidden.
 */
package com.selvirel.screenmirroring.tvcast.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvirel.screenmirroring.tvcast.smartview.R;

public class BannerMaxAd_CasttoTVSV implements MaxAdViewAdListener {

    private FrameLayout adHolder;
    private ShimmerFrameLayout adLoader;
    private MaxAdView adView;
    private Activity mActivity;

    public BannerMaxAd_CasttoTVSV(String id, FrameLayout frameLayout, Activity activity) {
        this.mActivity = activity;
        // The activity's layout must contain a view with this id, because both load callbacks call
        // methods on it.
        adLoader = mActivity.findViewById(R.id.adLoader);
        adHolder = frameLayout;

        adView = new MaxAdView(id, mActivity);
        adView.setListener(this);

        // Banner height is fixed at 50dp converted to pixels, for example 100px at density 2.0.
        int height = AppLovinSdkUtils.dpToPx(mActivity, 50);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.gravity = Gravity.CENTER;
        // Clearing the holder first leaves this banner as its only child, even if the holder is
        // reused.
        frameLayout.removeAllViews();
        frameLayout.addView(adView, 0, layoutParams);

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
        // The holder is hidden too, so a failed load leaves no empty 50dp strip on screen.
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
