/*
 * Shows the supported-devices screen, loads ads according to shared static flags on
 * MyApplication_CasttoTVSV, and sends back presses on to MainActivity_CasttoTVSV. onCreate loads
 * ads once through myAds. onBackPressed later calls customEnd, which shows an interstitial or
 * opens the main screen directly.
 */
package com.selvirel.screenmirroring.tvcast.smartview;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.smartview.databinding.ActivitySupportedDevicesCasttotvsBinding;
import com.selvirel.screenmirroring.tvcast.utils.AdmobHelp_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.utils.BannerMaxAd_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.utils.MaxInterAd_CasttoTVSV;

public class SupportedDevices_CasttoTVSV extends AppCompatActivity {

    private ActivitySupportedDevicesCasttotvsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportedDevicesCasttotvsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Ads load only when jsonStatus is exactly 1. With any other value the screen shows no ad
        // and adHolder stays empty.
        if (MyApplication_CasttoTVSV.jsonStatus == 1) {
            myAds();
        }


        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }


    private void myAds() {
        // Only the strings "admob" and "max" load anything. The admob interstitial is loaded here
        // so that customEnd can show it on back press.
        if (MyApplication_CasttoTVSV.network.equals("admob")) {
            AdmobHelp_CasttoTVSV.getInstance().loadInterstitialAd(this, MyApplication_CasttoTVSV.interstitial_devices, new AdmobHelp_CasttoTVSV.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(SupportedDevices_CasttoTVSV.this, MainActivity_CasttoTVSV.class));
                    overridePendingTransition(0,0);
                }
            });
            AdmobHelp_CasttoTVSV.getInstance().loadBanner(this, MyApplication_CasttoTVSV.banner_devices, binding.adHolder, AdmobHelp_CasttoTVSV.getInstance().getAdSize(this));
        } else if (MyApplication_CasttoTVSV.network.equals("max")) {
            new BannerMaxAd_CasttoTVSV(MyApplication_CasttoTVSV.banner_max_devices, binding.adHolder,this);
        }
    }


    // CUSTOM END OF ACTION TO CALL ADS
    private void customEnd() {
        // The max branch opens MainActivity_CasttoTVSV from its close listener and the last branch
        // opens it at once. The admob branch only shows the ad and relies on the close listener
        // given in myAds.
        if (MyApplication_CasttoTVSV.jsonStatus == 1 && MyApplication_CasttoTVSV.network.equals("admob")) {
            AdmobHelp_CasttoTVSV.getInstance().showInterstitialAd(this);
        } else if (MyApplication_CasttoTVSV.jsonStatus == 1 && MyApplication_CasttoTVSV.network.equals("max")) {
            new MaxInterAd_CasttoTVSV(MyApplication_CasttoTVSV.interstitial_max_how,this,new MaxInterAd_CasttoTVSV.AdCloseListner() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(SupportedDevices_CasttoTVSV.this, MainActivity_CasttoTVSV.class));
                    overridePendingTransition(0, 0);
                }
            });
        } else {
            startActivity(new Intent(SupportedDevices_CasttoTVSV.this, MainActivity_CasttoTVSV.class));
            overridePendingTransition(0, 0);

        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when customEnd shows an ad or
        // starts the main screen.
        super.onBackPressed();
        customEnd();
    }


}
