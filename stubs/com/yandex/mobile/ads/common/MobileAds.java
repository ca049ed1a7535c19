// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK: it records initialize and reports it
// completed on the main thread.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** The context the last initialize call was given, null before any. */
    public static Context initializedWith;

    public static void initialize(Context context, final InitializationListener listener) {
        initializedWith = context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationCompleted();
            }
        });
    }

    /**
     * Posts the end of a load on the main thread: the error for an empty block id, else null.
     * Shared by every ad of this stand-in.
     */
    public static void load(final String blockId, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fails only for an empty block id; real loads can also fail over the network or
                // for lack of an ad.
                callback.onLoadFinished(blockId == null || blockId.isEmpty() ? new AdRequestError(2, "No block id") : null);
            }
        });
    }

    public interface LoadCallback {
        void onLoadFinished(AdRequestError error);
    }
}
