package com.selvirel.screenmirroring.tvcast;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selvirel.screenmirroring.tvcast.smartview.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the remote config at start and holds it in public static fields that the activities
 * read. Also keeps the app-open ad that the splash asks for.
 */
public class MyApplication_CasttoTVSV extends Application {

    /**
     * 0 while the config is loading, 1 once every field is filled, 2 when the fetch or the JSON
     * failed. The splash polls it from the main thread while the fetch thread writes it.
     */
    public static volatile int jsonStatus = 0;

    public static String network, ads_home_type, ads_how, update_link;
    public static boolean ads_home, update;

    public static String native_home, banner_how, mrec_max_home, interstitial_connect,
            interstitial_max_connect, interstitial_how, interstitial_max_how, native_how,
            mrec_max_how, interstitial_devices, banner_devices, banner_max_devices, app_open;

    private AppOpenAd appOpenAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        jsonStatus = 0;
        String url = getString(R.string.config_url);
        new Thread(() -> fetchConfig(url)).start();
    }

    /**
     * Fills the fields from the keys of the same names. jsonStatus is set last, so a reader that
     * sees 1 sees every field.
     */
    private void fetchConfig(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    text.append(line).append('\n');
                }
            }
            JSONObject json = new JSONObject(text.toString());
            network = json.getString("network");
            ads_home = json.getBoolean("ads_home");
            ads_home_type = json.getString("ads_home_type");
            ads_how = json.getString("ads_how");
            update = json.getBoolean("update");
            update_link = json.getString("update_link");
            app_open = json.getString("app_open");
            native_home = json.getString("native_home");
            banner_how = json.getString("banner_how");
            native_how = json.getString("native_how");
            interstitial_connect = json.getString("interstitial_connect");
            interstitial_how = json.getString("interstitial_how");
            interstitial_devices = json.getString("interstitial_devices");
            banner_devices = json.getString("banner_devices");
            mrec_max_home = json.getString("mrec_max_home");
            mrec_max_how = json.getString("mrec_max_how");
            interstitial_max_connect = json.getString("interstitial_max_connect");
            interstitial_max_how = json.getString("interstitial_max_how");
            banner_max_devices = json.getString("banner_max_devices");
            jsonStatus = 1;
        } catch (IOException | JSONException e) {
            Log.e("--->JSON", "The remote config could not be loaded.", e);
            jsonStatus = 2;
        }
    }

    /**
     * Shows the app-open ad if one is loaded and calls the listener when it closes or fails to
     * show. With none loaded, the listener runs at once and an ad is loaded for next time.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener listener) {
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAppOpenAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAdClosed(listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                appOpenAdClosed(listener);
            }
        });
        appOpenAd.show(activity);
    }

    private void appOpenAdClosed(OnShowAdCompleteListener listener) {
        appOpenAd = null;
        listener.onShowAdComplete();
        loadAppOpenAd();
    }

    private void loadAppOpenAd() {
        AppOpenAd.load(this, app_open, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }
}
