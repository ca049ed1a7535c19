// Plain stand-in for the Start.io SDK, not the SDK: an interstitial that shows only after init.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    /** How many interstitials have been shown. */
    public static int shownCount;

    public StartAppAd(Context context) {
    }

    /**
     * Displays nothing and only counts; the real call shows an interstitial.
     */
    public static boolean showAd(Context context) {
        if (!StartAppSDK.isInitialized()) {
            return false;
        }
        shownCount++;
        return true;
    }
}
