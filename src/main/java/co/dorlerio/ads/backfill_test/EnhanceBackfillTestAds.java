/*
 * Holds the fixed version string that getVersion returns, plus a debug-log helper tagged with the
 * class name.
 */
package co.dorlerio.ads.backfill_test;

import android.util.Log;

public class EnhanceBackfillTestAds {
    private static final String version = "1.0.0";

    private static void logDebug(String message) {
        Log.d("EnhanceBackfillTestAds", message);
    }

    public static final String getVersion() {
        return version;
    }
}
