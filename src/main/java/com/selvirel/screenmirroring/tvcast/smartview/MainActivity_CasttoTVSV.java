/*
 * Serves as the home screen: it opens casting, the tutorial and the drawer menu actions, and shows
 * Wi-Fi readiness through an animation and a status text. onCreate loads ads when jsonStatus is 1,
 * requests consent information, may prompt for a rating, wires the drawer and buttons, and
 * registers a Wi-Fi state receiver that onDestroy unregisters. The select-TV button calls connect,
 * which either shows an interstitial whose close listener opens the system cast settings or opens
 * them directly. The AdMob listener for that path is registered in myAds, so both rely on the same
 * jsonStatus and network values.
 */
package com.selvirel.screenmirroring.tvcast.smartview;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.smartview.databinding.ActivityMainCasttotvsBinding;
import com.selvirel.screenmirroring.tvcast.utils.AdmobHelp_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.utils.MaxInterAd_CasttoTVSV;
import com.selvirel.screenmirroring.tvcast.utils.MaxMRECAd_CasttoTVSV;
import com.suddenh4x.ratingdialog.AppRating;
import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

public class MainActivity_CasttoTVSV extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ActivityMainCasttotvsBinding binding;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private BroadcastReceiver wifiChangedReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainCasttotvsBinding.inflate(getLayoutInflater());
        View rootview = binding.getRoot();
        setContentView(rootview);


        if (MyApplication_CasttoTVSV.jsonStatus == 1) {
            myAds();
        }

        // Consent is requested with the under-age flag set to false. A failed update is left
        // unhandled, so no form is shown in that case.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this,params,new ConsentInformation.OnConsentInfoUpdateSuccessListener(){
            public void onConsentInfoUpdateSuccess() {
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                loadForm();
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            public void onConsentInfoUpdateFailure(FormError formError) {
            }
        });

        // The rating dialog appears only when showIfMeetsConditions finds its thresholds met. The
        // first time that needs 2 launches and 2 days. After that it needs 2 more launches and 1
        // day before showing again.
        new AppRating.Builder(this)
                .setMinimumLaunchTimes(2)
                .setMinimumDays(2)
                .setMinimumLaunchTimesToShowAgain(2)
                .setMinimumDaysToShowAgain(1)
                .setMessageTextId(R.string.rate_us)
                .setRatingThreshold(RatingThreshold.THREE)
                .showIfMeetsConditions();
        setupDrawer();

        binding.mycontentview.howToUse.setOnClickListener(view -> startActivity(new Intent(MainActivity_CasttoTVSV.this, HowToUse_CasttoTVSV.class)));
        binding.mycontentview.ivMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));
        // Tries the Play Store app's market scheme first. If no app handles it, startActivity
        // throws ActivityNotFoundException, and the same package page opens as a web address
        // instead.
        binding.mycontentview.ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        binding.mycontentview.selectTv.setOnClickListener(view -> connect());

        // On each Wi-Fi state broadcast, picks the animation and status text from
        // WifiManager.isWifiEnabled. It writes into binding, so it is registered only after the
        // layout is inflated.
        wifiChangedReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                WifiManager wifiManager = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);

                if (wifiManager.isWifiEnabled()) {
                    binding.mycontentview.animationView.setAnimation(R.raw.cast);
                    binding.mycontentview.animationView.playAnimation();
                    binding.mycontentview.wifiStatus.setText(getString(R.string.ready_to_cast));
                } else {
                    binding.mycontentview.animationView.setAnimation(R.raw.wifi);
                    binding.mycontentview.animationView.playAnimation();
                    binding.mycontentview.wifiStatus.setText(getString(R.string.not_ready_to_cast));
                }
            }
        };
        IntentFilter filters = new IntentFilter();
        filters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(wifiChangedReceiver, filters);
    }

    /**
     * The AdMob interstitial is loaded here, and connect shows it later. Its close listener opens
     * the cast settings, and any exception from that launch is swallowed.
     */
    private void myAds() {
        if (MyApplication_CasttoTVSV.network.equals("admob")){
            AdmobHelp_CasttoTVSV.getInstance().loadInterstitialAd(MainActivity_CasttoTVSV.this, MyApplication_CasttoTVSV.interstitial_connect, new AdmobHelp_CasttoTVSV.AdCloseListener() {

                @Override
                public void onAdClosed() {
                    try {
                        startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                    } catch (Exception e) {

                    }
                }
            });
        }

        // With ads_home true and AdMob, a native ad loads when ads_home_type is "native"; any
        // other type loads a medium-rectangle banner using the banner_how id. "max" loads an MREC.
        // Otherwise linearLayout2 is hidden. For example, network "admob" with ads_home false
        // fails the first test, fails the "max" test and hides the ad area.
        if (MyApplication_CasttoTVSV.ads_home &&  MyApplication_CasttoTVSV.network.equals("admob")){
            if (MyApplication_CasttoTVSV.ads_home_type.equals("native")) {
                AdmobHelp_CasttoTVSV.getInstance().loadNative(MainActivity_CasttoTVSV.this, MyApplication_CasttoTVSV.native_home, binding.mycontentview.adHolder);
            }else {
                AdmobHelp_CasttoTVSV.getInstance().loadBanner(MainActivity_CasttoTVSV.this, MyApplication_CasttoTVSV.banner_how, binding.mycontentview.adHolder, AdSize.MEDIUM_RECTANGLE);
            }
        }else if (MyApplication_CasttoTVSV.network.equals("max")) {
            new MaxMRECAd_CasttoTVSV(MyApplication_CasttoTVSV.mrec_max_home, this, binding.mycontentview.adHolder,findViewById(R.id.adLoader));
        } else {
            binding.mycontentview.linearLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * With jsonStatus 1 and AdMob, shows the interstitial prepared in myAds. With jsonStatus 1 and
     * "max", creates a MaxInterAd_CasttoTVSV whose close listener opens the cast settings.
     * Otherwise the settings open at once. Every launch is wrapped in a catch, so a device without
     * that settings screen does not crash the app.
     */
    private void connect() {
        if (MyApplication_CasttoTVSV.jsonStatus == 1 && MyApplication_CasttoTVSV.network.equals("admob")) {
            AdmobHelp_CasttoTVSV.getInstance().showInterstitialAd(MainActivity_CasttoTVSV.this);
        } else {
            if (MyApplication_CasttoTVSV.jsonStatus == 1 && MyApplication_CasttoTVSV.network.equals("max")) {
                new MaxInterAd_CasttoTVSV(MyApplication_CasttoTVSV.interstitial_max_connect, this, new MaxInterAd_CasttoTVSV.AdCloseListner() {
                    @Override
                    public void onAdClosed() {
                        try {
                            startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                try {
                    startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The toggle gets no toolbar and 0 for both description strings; ivMenu opens the drawer
     * instead. setItemIconTintList(null) keeps the menu icons in their own colours rather than the
     * default tint.
     */
    private void setupDrawer() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, null, 0, 0);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView nv = findViewById(R.id.nav_view);
        nv.setItemIconTintList(null);
        nv.setNavigationItemSelectedListener(this);
    }

    /**
     * Every item, including unknown ids, closes the drawer afterwards and returns true so the
     * selection counts as handled. Help and share send ACTION_SENDTO with a bare mailto URI, which
     * limits handlers to email apps. The address, subject and body are prefilled and the intent is
     * wrapped in a chooser. Failures show a toast instead of crashing.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rate_us:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                break;
            case R.id.supported_devices:
                startActivity(new Intent(MainActivity_CasttoTVSV.this, SupportedDevices_CasttoTVSV.class));
                break;
            case R.id.privacy_policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
                break;
            case R.id.more_apps:
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                break;
            case R.id.about_us:
                startActivity(new Intent(MainActivity_CasttoTVSV.this, About_CasttoTVSV.class));
                break;
            case R.id.help_us:
                Intent emailHelp = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                emailHelp.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
                emailHelp.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.helpus_subject));
                emailHelp.putExtra(Intent.EXTRA_TEXT, getString(R.string.helpus_message));
                try {
                    startActivity(Intent.createChooser(emailHelp, getString(R.string.helpus_send)));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity_CasttoTVSV.this, getString(R.string.helpus_noapp), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(MainActivity_CasttoTVSV.this, getString(R.string.helpus_error), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share:
                Intent emailShare = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                emailShare.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
                emailShare.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
                emailShare.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
                try {
                    startActivity(Intent.createChooser(emailShare, getString(R.string.share_send)));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity_CasttoTVSV.this, getString(R.string.helpus_noapp), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(MainActivity_CasttoTVSV.this, getString(R.string.helpus_error), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * The empty override means the back key does nothing on this screen, and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate goes with the screen, so it holds no dead binding.
        unregisterReceiver(wifiChangedReceiver);
        super.onDestroy();
    }

    /**
     * Loads a consent form and shows it while the status is REQUIRED. Each dismissal calls
     * loadForm again, so the form is reloaded and shown until the status changes. After that, a
     * load only stores the form in consentForm. A load failure leaves the screen unchanged.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener(){
            public void onConsentFormLoadSuccess(ConsentForm form) {
                consentForm = form;
                if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    form.show(MainActivity_CasttoTVSV.this, new ConsentForm.OnConsentFormDismissedListener() {
                        public void onConsentFormDismissed(@Nullable FormError formError) {
                            loadForm();
                        }
                    });
                }
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            public void onConsentFormLoadFailure(FormError formError) {
            }
        });
    }
}
