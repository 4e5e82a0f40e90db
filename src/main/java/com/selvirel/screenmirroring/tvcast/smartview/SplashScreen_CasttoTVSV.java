package com.selvirel.screenmirroring.tvcast.smartview;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.smartview.databinding.ActivitySplashScreenCasttotvsBinding;

/**
 * Splash screen that polls the remote config state in MyApplication_CasttoTVSV before it either
 * forces an update or goes on to the main screen.
 */
public class SplashScreen_CasttoTVSV extends AppCompatActivity {

    private ActivitySplashScreenCasttotvsBinding binding;
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenCasttotvsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        // The mediation provider is set before initializeSdk. The init callback is empty, so
        // nothing here waits for the SDK to finish starting.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });



        // Posting to the main looper keeps run(), the dialog and startActivity on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.d("--->JSON", "run: 1");

                // Only 0 and 1 are handled. Any other value ends the polling with nothing started.
                // A value that stays 0 keeps the runnable reposting every 500 ms until the splash is
                // destroyed.
                if (MyApplication_CasttoTVSV.jsonStatus == 0) {
                    // There is no response received yet. Do nothing for now. We will check it again after 500 ms
                    handler.postDelayed(this, 500);

                    Log.d("--->JSON", "run: 2");
                } else if (MyApplication_CasttoTVSV.jsonStatus == 1) {
                    // We have received json success response.
                    // Show Dialog if flag UPDATE is true
                    Log.d("--->JSON", "run: 3");

                    // The update flag takes priority. When it is set, the dialog is the only way
                    // out and the main screen is never started from here.
                    if(MyApplication_CasttoTVSV.update) {
                        updateDialog();
                    }
                    else {
                        // If UPDATE is false that means no updates are available. We can start the app
                        // Show Ad and start Main Activity

                        Log.d("--->JSON", "run: 4");

                        Application application = getApplication();

                        // If the application is not an instance of MyApplication, log an error message and
                        // start the MainActivity without showing the app open ad.
                        if (!(application instanceof MyApplication_CasttoTVSV)) {
                            Log.e("--->JSON", "Failed to cast application to MyApplication.");
                            startMainActivity();
                            return;
                        }

                        // Show the app open ad.
                        ((MyApplication_CasttoTVSV) application)
                                .showAdIfAvailable(
                                        SplashScreen_CasttoTVSV.this,
                                        new MyApplication_CasttoTVSV.OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                // Show the main activity.
                                                startMainActivity();
                                            }
                                        });
                    }
                }
            }
        };
        // The first check runs after 5000 ms, so the splash always shows for at least 5 s. For
        // example, a response that arrives at 6.2 s is seen at the 6.5 s check.
        handler.postDelayed(runnable, 5000);

    }

    @Override
    protected void onDestroy() {
        // A closed splash stops polling, so it shows no dialog and starts no screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * The splash is not finished here, so it stays on the back stack under the main screen.
     */
    public void startMainActivity() {
        Intent i = new Intent(SplashScreen_CasttoTVSV.this, MainActivity_CasttoTVSV.class);
        startActivity(i);
    }


    /**
     * The dialog is not cancelable, so back and outside taps do nothing. Both buttons end the
     * process.
     */
    private void updateDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(SplashScreen_CasttoTVSV.this).create();
        alertDialog.setTitle(getString(R.string.update_title));
        alertDialog.setMessage(getString(R.string.update_message));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.update), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The market: scheme is tried first. If no app handles it, the
                    // ActivityNotFoundException falls through to the web store URL. The process
                    // exits right after the store is launched.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MyApplication_CasttoTVSV.update_link)));
                    finish();
                    System.exit(0);


                } catch (ActivityNotFoundException activityNotFoundException) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplication_CasttoTVSV.update_link)));
                    finish();
                    System.exit(0);
                }
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                System.exit(0);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
