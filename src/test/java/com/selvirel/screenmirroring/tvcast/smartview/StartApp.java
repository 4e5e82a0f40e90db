package com.selvirel.screenmirroring.tvcast.smartview;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start here, where Robolectric is its host: `mvn -q test -Dtest=StartApp`. Surefire's
 * default run leaves it out by its name.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity screen = home();
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        System.out.println("Wi-Fi status: " + ((TextView) screen.findViewById(R.id.wifi_status)).getText());
    }
}
