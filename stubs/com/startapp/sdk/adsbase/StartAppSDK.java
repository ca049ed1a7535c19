// Plain stand-in for the Start.io SDK, not the SDK: it records init. Its ads load only after init
// was given a non-empty app id.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    /** The app id of the last init, null before any. */
    public static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        // returnAdsEnabled is ignored; the real SDK turns return ads on or off by it.
        StartAppSDK.appId = appId;
    }

    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }
}
