/*
 * Stand-in helper shared by the ad SDK stand-ins in stubs/: answers come on the main thread, and a
 * load with an empty ad unit id fails while any other loads.
 */
package standin;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {

    private StandIn() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void load(String adUnitId, Runnable loaded, Runnable failed) {
        post(adUnitId == null || adUnitId.isEmpty() ? failed : loaded);
    }
}
