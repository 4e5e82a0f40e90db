/*
 * Robolectric tests of the home screen, each reaching it through home(), which launches the splash
 * and follows it to home. Most tests call home() several times. Assignments to the static config
 * fields of MyApplication_CasttoTVSV hold for every later home() in the same test, so each
 * assignment picks the ad path or row for the launches after it. Dialogs and started intents are
 * read back through the Robolectric shadows, always from the latest one.
 */
package com.selvirel.screenmirroring.tvcast.smartview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class HomeTest extends AppTestBase {

    @Test
    public void wifiStateShowsWhetherTheHomeIsReadyToCast() {
        // The Wi-Fi state broadcast sent before each test is sticky, so the home screen gets it as
        // soon as it registers and is expected to show ready_to_cast.
        MainActivity_CasttoTVSV home = home();
        TextView status = home.findViewById(R.id.wifi_status);
        assertEquals(home.getString(R.string.ready_to_cast), status.getText().toString());
        ((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        app().sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle(0);
        assertEquals(home.getString(R.string.not_ready_to_cast), status.getText().toString());
    }

    @Test
    public void connectOpensCastSettingsThroughEachAdPath() {
        // The network name is the assertion message, so a failure names the ad path that did not
        // reach the cast settings.
        for (String network : new String[]{"admob", "max", "none"}) {
            MyApplication_CasttoTVSV.network = network;
            MainActivity_CasttoTVSV home = home();
            home.findViewById(R.id.select_tv).performClick();
            idle(0);
            assertEquals(network, "android.settings.CAST_SETTINGS", next(home).getAction());
        }
        // From here no activity resolves the cast settings action, so the click must start
        // nothing, and an uncaught ActivityNotFoundException would fail the test.
        shadowOf(app()).checkActivities(true);
        MainActivity_CasttoTVSV home = home();
        home.findViewById(R.id.select_tv).performClick();
        idle(0);
        assertNull(next(home));
    }

    @Test
    public void rateOpensTheStorePageOrTheWebPage() {
        MainActivity_CasttoTVSV home = home();
        // The toolbar star and the drawer's rate item are both expected to open the store page.
        String store = "market://details?id=" + home.getPackageName();
        home.findViewById(R.id.iv_rate).performClick();
        assertEquals(store, next(home).getDataString());
        select(home, R.id.rate_us);
        assertEquals(store, next(home).getDataString());
        // With only an https browser registered, the market URI no longer resolves, and the star
        // is expected to fall back to the web page.
        onlyBrowser();
        home.findViewById(R.id.iv_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), next(home).getDataString());
    }

    @Test
    public void drawerItemsDoTheirPartAndCloseTheDrawer() {
        MainActivity_CasttoTVSV home = home();
        // The drawer is taken as the navigation view's parent.
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.nav_view).getParent();
        home.findViewById(R.id.iv_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Picking an item is expected both to start its screen and to close the drawer, checked
        // after the slide settles.
        select(home, R.id.supported_devices);
        assertEquals(SupportedDevices_CasttoTVSV.class.getName(), next(home).getComponent().getClassName());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        select(home, R.id.privacy_policy);
        assertEquals(home.getString(R.string.privacy_policy_link), next(home).getDataString());
        select(home, R.id.more_apps);
        assertTrue(next(home).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        select(home, R.id.about_us);
        assertEquals(About_CasttoTVSV.class.getName(), next(home).getComponent().getClassName());
        select(home, R.id.help_us);
        assertEmail(next(home), home.getString(R.string.helpus_subject));
        select(home, R.id.share);
        assertEmail(next(home), home.getString(R.string.share_subject));
        // With nothing to take the chooser, share is expected to show the helpus_noapp toast.
        shadowOf(app()).checkActivities(true);
        select(home, R.id.share);
        assertEquals(home.getString(R.string.helpus_noapp), ShadowToast.getTextOfLatestToast());
        // Back on the home screen is expected to leave it open.
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    /** Runs the drawer's slide, which a drawn screen would advance frame by frame. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms, about 960 ms, run the open or close slide to its end.
        // computeScroll steps it each frame, since nothing is drawn here.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    private static void assertEmail(Intent chooser, String subject) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the email intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getDataString());
        assertEquals(app().getString(R.string.email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(subject, email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void consentFormShowsUntilTheStatusChanges() {
        home();
        // The first home() is expected to show the consent form.
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.dismiss();
        idle(0);
        home();
        // After the form is dismissed, a second launch opens no new dialog, so the latest dialog
        // is still the same object.
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingPromptShowsAfterTwoLaunchesAndTwoDaysThenAfterTwoMoreAndOneDay() {
        SharedPreferences rating = app().getSharedPreferences("app_rating", Context.MODE_PRIVATE);
        long day = TimeUnit.DAYS.toMillis(1);
        home();
        // The consent form from the first launch is closed so the later dialog checks see only the
        // rating prompt.
        ShadowDialog.getLatestDialog().dismiss();
        // Moving first_launch back one day: the second launch shows no prompt.
        rating.edit().putLong("first_launch", System.currentTimeMillis() - day).commit();
        home();
        assertFalse(ratingPromptShown());
        // With first_launch two days back, the third launch shows the prompt.
        rating.edit().putLong("first_launch", System.currentTimeMillis() - 2 * day).commit();
        MainActivity_CasttoTVSV home = home();
        assertTrue(ratingPromptShown());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) shadowOf(prompt).getView()).setRating(3);
        // A rating of 3 with the positive button is expected to open the store page.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + home.getPackageName(), next(home).getDataString());

        home();
        home();
        // Two more launches without changing last_shown bring no new prompt, so the latest alert
        // is still the first prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        // With last_shown one day back, the next launch shows the prompt again.
        rating.edit().putLong("last_shown", System.currentTimeMillis() - day).commit();
        home = home();
        assertTrue(ratingPromptShown());
        ((RatingBar) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setRating(2);
        // A rating of 2 with the positive button is expected to start nothing.
        press(AlertDialog.BUTTON_POSITIVE);
        assertNull(next(home));
    }

    private static boolean ratingPromptShown() {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // Only a showing alert whose message is rate_us counts, so the consent form or other
        // dialogs are not taken for the prompt.
        return latest.isShowing() && app().getString(R.string.rate_us).equals(shadowOf(latest).getMessage().toString());
    }

    @Test
    public void homeAdRowFollowsTheNetworkAndItsType() {
        // With the served config, the home row holds a native ad.
        assertAdShown(home(), NativeAdView.class);
        MyApplication_CasttoTVSV.ads_home_type = "banner";
        assertAdShown(home(), AdView.class);
        // The banner home type reads banner_how, so an empty value is expected to fail the load
        // and collapse both the holder and the shimmer.
        MyApplication_CasttoTVSV.banner_how = "";
        MainActivity_CasttoTVSV home = home();
        assertEquals(View.GONE, home.findViewById(R.id.adHolder).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.adLoader).getVisibility());
        MyApplication_CasttoTVSV.network = "max";
        // The max network still shows its ad with banner_how empty.
        assertAdShown(home(), MaxAdView.class);
        MyApplication_CasttoTVSV.network = "admob";
        MyApplication_CasttoTVSV.ads_home = false;
        // With ads_home false the whole ad row is gone.
        assertEquals(View.GONE, home().findViewById(R.id.linearLayout2).getVisibility());
    }
}
