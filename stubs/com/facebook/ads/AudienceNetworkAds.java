// Plain stand-in for the Facebook Audience Network SDK, not the SDK: it records the init call.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** The context the last initialize call was given, null before any. */
    public static Context initializedWith;

    /**
     * Only stores the context; the real call starts SDK initialization.
     */
    public static void initialize(Context context) {
        initializedWith = context;
    }
}
