package com.selvirel.screenmirroring.tvcast.smartview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import confighost.ConfigHost;

/**
 * Runs the app under Robolectric as Android runs it: the config stand-in serves before the
 * application starts, the system's sticky Wi-Fi state is there, and screens are started from the
 * intents that the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static String servedConfig;

    @BeforeClass
    public static void startConfigHost() throws Exception {
        ConfigHost.start();
        servedConfig = ConfigHost.document;
    }

    @Before
    public void awaitConfigAndWifiState() throws InterruptedException {
        awaitConfig();
        app().sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    @After
    public void restoreServedConfig() {
        ConfigHost.document = servedConfig;
    }

    static void awaitConfig() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (MyApplication_CasttoTVSV.jsonStatus == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /** Serves another config document and lets the application fetch it again. */
    static void serve(String document) throws InterruptedException {
        ConfigHost.document = document;
        app().onCreate();
        awaitConfig();
    }

    /** From now on only a browser takes VIEW intents, and an intent that nothing takes throws. */
    static void onlyBrowser() {
        shadowOf(app()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's LAUNCHER activity, started as the launcher starts it. */
    static Activity launchApp() {
        return follow(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** The home screen, reached through the splash. */
    static MainActivity_CasttoTVSV home() {
        Activity splash = launchApp();
        idle(5000);
        return (MainActivity_CasttoTVSV) follow(next(splash));
    }

    /** Picks a drawer item on the home screen. */
    static void select(MainActivity_CasttoTVSV home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle(0);
    }

    /** Starts the activity that an intent names, with that intent. */
    static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main thread run what falls due in the next ms milliseconds. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses a button of the latest dialog; the dialog runs its handler on the main thread. */
    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    /** The ad sits in the visible holder and the shimmer has stopped and gone. */
    static void assertAdShown(Activity screen, Class<? extends View> ad) {
        FrameLayout holder = screen.findViewById(R.id.adHolder);
        assertTrue(ad.isInstance(holder.getChildAt(0)));
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.adLoader).getVisibility());
        assertFalse(((ShimmerFrameLayout) screen.findViewById(R.id.adLoader)).isShimmerStarted());
    }
}
