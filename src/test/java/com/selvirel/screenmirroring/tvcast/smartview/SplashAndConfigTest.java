/*
 * Robolectric tests of the splash screen and the remote config. They check when the splash starts
 * the home screen and that a closed splash starts nothing. They check which config fields are
 * filled from the document that ConfigHost serves, and that a malformed config leaves the splash
 * idle. They also check what each button of the forced-update dialog opens. The update test
 * installs a SecurityManager whose checkExit throws, so the app's exit call surfaces as a
 * SecurityException instead of ending the test process, and the earlier manager is put back in
 * finally.
 */
package com.selvirel.screenmirroring.tvcast.smartview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

import confighost.ConfigHost;

public class SplashAndConfigTest extends AppTestBase {

    @Test
    public void splashOpensHomeAfterFiveSecondsOnceTheConfigHasLoaded() {
        Activity splash = launchApp();
        // At 4900 ms nothing has started; the next 100 ms reach the five-second mark, so home
        // opens at exactly 5000 ms.
        idle(4900);
        assertNull(next(splash));
        idle(100);
        assertEquals(MainActivity_CasttoTVSV.class.getName(), next(splash).getComponent().getClassName());
        // The app-open ad loaded after the first start shows now, and home opens when it closes.
        splash = launchApp();
        idle(5000);
        assertEquals(MainActivity_CasttoTVSV.class.getName(), next(splash).getComponent().getClassName());
        // A splash that is closed before it moves on starts nothing afterwards.
        ActivityController<SplashScreen_CasttoTVSV> closed = Robolectric.buildActivity(SplashScreen_CasttoTVSV.class).setup();
        // setup() brings the splash to resumed, and it is torn down with no idle in between, so
        // its delayed start never gets a chance to run before destroy.
        closed.pause().stop().destroy();
        idle(10000);
        assertNull(next(closed.get()));
    }

    @Test
    public void remoteConfigFillsTheFieldsFromTheServedJson() throws Exception {
        JSONObject served = new JSONObject(ConfigHost.document);
        // With a valid document the status is 1, against 2 in the malformed case below.
        assertEquals(1, MyApplication_CasttoTVSV.jsonStatus);
        assertEquals(served.getString("network"), MyApplication_CasttoTVSV.network);
        assertEquals(served.getString("ads_home_type"), MyApplication_CasttoTVSV.ads_home_type);
        assertEquals(served.getString("interstitial_connect"), MyApplication_CasttoTVSV.interstitial_connect);
        assertEquals(served.getString("banner_max_devices"), MyApplication_CasttoTVSV.banner_max_devices);
        // These two are checked as literal values, so stubs/config.json must hold ads_home true
        // and update false.
        assertTrue(MyApplication_CasttoTVSV.ads_home);
        assertFalse(MyApplication_CasttoTVSV.update);
    }

    @Test
    public void badConfigLeavesTheSplashWithNothingStarted() throws Exception {
        // The JSON has no closing brace, so it cannot parse; jsonStatus is read right after serve
        // returns.
        serve("{\"network\": \"admob\"");
        assertEquals(2, MyApplication_CasttoTVSV.jsonStatus);
        Activity splash = launchApp();
        idle(10000);
        assertNull(next(splash));
        // No dialog either, so a parse failure shows neither home nor the update prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void forcedUpdateDialogOpensTheStoreOrExits() throws Exception {
        // The standard document is copied with update forced on and a package name as update_link.
        serve(new JSONObject(ConfigHost.document).put("update", true).put("update_link", "org.example.cast").toString());
        SecurityManager before = System.getSecurityManager();
        // checkPermission is left empty so every other permission check, including restoring the
        // old manager in finally, still passes; only exit is blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Activity splash = updateDialogShown();
            // Each button ends in an exit, which this manager turns into the exception; the store
            // intent was started before it, so it is still recorded.
            assertThrows(SecurityException.class, () -> press(AlertDialog.BUTTON_POSITIVE));
            assertEquals("market://details?id=org.example.cast", next(splash).getDataString());
            assertTrue(splash.isFinishing());

            splash = updateDialogShown();
            assertThrows(SecurityException.class, () -> press(AlertDialog.BUTTON_NEGATIVE));
            // The negative button only exits, opening no store page.
            assertNull(next(splash));

            // After onlyBrowser, the positive button is expected to open the https store page
            // rather than the market: link.
            onlyBrowser();
            splash = updateDialogShown();
            assertThrows(SecurityException.class, () -> press(AlertDialog.BUTTON_POSITIVE));
            assertEquals("https://play.google.com/store/apps/details?id=org.example.cast", next(splash).getDataString());
        } finally {
            System.setSecurityManager(before);
        }
    }


    /**
     * Launches the app, waits the five splash seconds, and checks that an update dialog is showing
     * that cannot be cancelled and is titled update_title, and that nothing has started; callers
     * use the returned splash to read what a button started.
     */
    private static Activity updateDialogShown() {
        Activity splash = launchApp();
        idle(5000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(splash.getString(R.string.update_title), shadowOf(dialog).getTitle().toString());
        assertNull(next(splash));
        return splash;
    }
}
