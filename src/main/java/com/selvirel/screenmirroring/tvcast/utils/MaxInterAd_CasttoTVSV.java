/*
 * Shows a full-screen interstitial behind a blocking loading dialog and then hands control back to
 * the caller. The constructor shows the dialog and starts the load. The SDK callbacks then either
 * show the ad or report a failure. The caller's close listener runs when the ad is hidden, fails
 * to load or fails to display, so the caller can carry on in any of these outcomes.
 */
package com.selvirel.screenmirroring.tvcast.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.selvirel.screenmirroring.tvcast.smartview.R;

public class MaxInterAd_CasttoTVSV implements MaxAdListener {

    private MaxInterstitialAd interstitialAd;
    private AlertDialog alertDialog;
    private Activity mActivity;
    private AdCloseListner adCloseListner;

    /**
     * Callback the caller uses to continue its flow once the interstitial is finished or cannot be
     * shown.
     */
    public interface AdCloseListner {
        void onAdClosed();
    }

    public MaxInterAd_CasttoTVSV(String id, Activity activity, AdCloseListner adCloseListner) {
        this.mActivity = activity;
        this.adCloseListner=adCloseListner;

        // The dialog gets a transparent window background and cannot be cancelled, so the user
        // waits until the load settles.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.WrapContentDialog);

        LayoutInflater inflater = mActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.ads_loading_casttotvs, null);
        alertDialogBuilder.setView(dialogView);
        alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        // The dialog appears before loading starts, so it covers the whole load time.
        alertDialog.show();

        interstitialAd = new MaxInterstitialAd(id, activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The loading dialog is dismissed before the ad is shown, so it does not stay behind the
        // ad.
        alertDialog.dismiss();
        interstitialAd.showAd();
    }


    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The listener is called when the user closes the shown ad.
        adCloseListner.onAdClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // On a load failure no ad appears, so the dialog is closed and the caller continues at
        // once.
        alertDialog.dismiss();
        adCloseListner.onAdClosed();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // This also handles an ad that loaded but could not be shown, which would otherwise leave
        // the caller waiting.
        alertDialog.dismiss();
        adCloseListner.onAdClosed();
    }
}
