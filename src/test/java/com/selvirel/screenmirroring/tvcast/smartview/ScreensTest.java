/*
 * Robolectric tests of the tutorial, supported devices and about screens, each opened from a fresh
 * home screen. They check how a screen moves between its pages, how it leads back home on each ad
 * network, and which ad view it puts into its holder. Values set on the static config fields hold
 * for the later screens in the same test.
 */
package com.selvirel.screenmirroring.tvcast.smartview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvirel.screenmirroring.tvcast.MyApplication_CasttoTVSV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class ScreensTest extends AppTestBase {

    /**
     * The tutorial is opened with the home screen's how_to_use button.
     */
    private static HowToUse_CasttoTVSV howToUse() {
        MainActivity_CasttoTVSV home = home();
        home.findViewById(R.id.how_to_use).performClick();
        return (HowToUse_CasttoTVSV) follow(next(home));
    }

    /**
     * The supported devices screen is opened from its drawer item.
     */
    private static SupportedDevices_CasttoTVSV supportedDevices() {
        MainActivity_CasttoTVSV home = home();
        select(home, R.id.supported_devices);
        return (SupportedDevices_CasttoTVSV) follow(next(home));
    }

    private static void assertHome(Activity from) {
        assertEquals(MainActivity_CasttoTVSV.class.getName(), next(from).getComponent().getClassName());
    }

    /**
     * The view with id visible must be VISIBLE, and each id in gone must be GONE.
     */
    private static void assertVisible(Activity screen, int visible, int... gone) {
        assertEquals(View.VISIBLE, screen.findViewById(visible).getVisibility());
        for (int id : gone) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void tutorialPagesStepWithNextAndBackAndItsIndicator() {
        HowToUse_CasttoTVSV tutorial = howToUse();
        ViewPager pager = tutorial.findViewById(R.id.how_to_use);
        LinearLayout circles = tutorial.findViewById(R.id.circles);
        // Three indicator circles. Page 0 shows next and hides done.
        assertEquals(3, circles.getChildCount());
        assertVisible(tutorial, R.id.btn_next, R.id.btn_done);
        tutorial.findViewById(R.id.btn_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Moving to page 1 is expected to tint circle 1 with circle_selected in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(tutorial.getColor(R.color.circle_selected), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) circles.getChildAt(1)).getColorFilter());
        tutorial.findViewById(R.id.btn_next).performClick();
        // On page 2 only done shows, and skip and next are gone.
        assertVisible(tutorial, R.id.btn_done, R.id.btn_skip, R.id.btn_next);
        // Back steps to page 1 instead of leaving, bringing skip back and hiding done.
        tutorial.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        assertVisible(tutorial, R.id.btn_skip, R.id.btn_done);
        // Moving to page 3, past the last of the three indicated pages, is expected to open home.
        pager.setCurrentItem(3);
        idle(0);
        assertHome(tutorial);
    }

    @Test
    public void tutorialEndsToHomeThroughEachAdPath() {
        HowToUse_CasttoTVSV tutorial = howToUse();
        // On admob, skip reaches home once the main thread has run.
        tutorial.findViewById(R.id.btn_skip).performClick();
        idle(0);
        assertHome(tutorial);

        MyApplication_CasttoTVSV.network = "max";
        tutorial = howToUse();
        ((ViewPager) tutorial.findViewById(R.id.how_to_use)).setCurrentItem(2);
        Dialog consentForm = ShadowDialog.getLatestDialog();
        // On max, done is expected to show a new dialog, not the consent form, before home opens
        // after idle(0).
        tutorial.findViewById(R.id.btn_done).performClick();
        assertNotSame(consentForm, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(0);
        assertHome(tutorial);

        MyApplication_CasttoTVSV.network = "none";
        tutorial = howToUse();
        // With network none, back is expected to open home without running the main thread.
        tutorial.onBackPressed();
        assertHome(tutorial);
    }

    @Test
    public void tutorialPageButtonOpensSupportedDevices() {
        HowToUse_CasttoTVSV tutorial = howToUse();
        ArrayList<View> buttons = new ArrayList<>();
        // The first view in the pager with the supported_devices text is taken as the page's
        // button.
        tutorial.findViewById(R.id.how_to_use).findViewsWithText(buttons, tutorial.getString(R.string.supported_devices), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertEquals(SupportedDevices_CasttoTVSV.class.getName(), next(tutorial).getComponent().getClassName());
    }

    @Test
    public void supportedDevicesBackReturnsHomeThroughEachAdPath() {
        for (String network : new String[]{"admob", "max", "none"}) {
            MyApplication_CasttoTVSV.network = network;
            SupportedDevices_CasttoTVSV devices = supportedDevices();
            // Each ad path is expected to finish the screen and start home.
            devices.findViewById(R.id.iv_back).performClick();
            idle(0);
            assertTrue(devices.isFinishing());
            assertHome(devices);
        }
    }

    @Test
    public void aboutShowsItsToolbarAndTheBackArrowLeaves() {
        MainActivity_CasttoTVSV home = home();
        select(home, R.id.about_us);
        Activity about = follow(next(home));
        // The title of the about toolbar is expected to read about_us.
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.tv_toolbarTitle)).getText().toString());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void tutorialAndSupportedDevicesPlaceTheirAds() {
        // With the served config, both screens show an AdView banner.
        assertAdShown(howToUse(), AdView.class);
        assertAdShown(supportedDevices(), AdView.class);
        // The native ads_how value changes only the tutorial's ad.
        MyApplication_CasttoTVSV.ads_how = "native";
        assertAdShown(howToUse(), NativeAdView.class);
        MyApplication_CasttoTVSV.network = "max";
        assertAdShown(howToUse(), MaxAdView.class);
        assertAdShown(supportedDevices(), MaxAdView.class);
        // With banner_max_devices empty on max, the ad layout is expected to stay visible while
        // the holder and the shimmer inside it collapse.
        MyApplication_CasttoTVSV.banner_max_devices = "";
        assertVisible(supportedDevices(), R.id.adLayout, R.id.adHolder, R.id.adLoader);
    }
}
