// Plain stand-in for the ironSource SDK, not the SDK: it records init and reports each load on the
// main thread after the call has returned. Loads fail until init is given a non-empty app key.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    /** The app key of the last init, null before any. */
    public static String appKey;
    /** Every ad unit that init was given, in call order. */
    public static final List<AD_UNIT> initializedUnits = new ArrayList<>();

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        initializedUnits.addAll(Arrays.asList(adUnits));
    }

    static IronSourceError initError() {
        return appKey == null || appKey.isEmpty() ? new IronSourceError(508, "Init was not called with an app key") : null;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        // size is ignored here; the real SDK sizes the banner by it.
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                banner.report(initError());
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only a missing app key fails here; real loads can also fail when there is no ad
                // to fill.
                IronSourceError error = initError();
                interstitialReady = error == null;
                if (interstitialListener == null) {
                    return;
                }
                if (interstitialReady) {
                    interstitialListener.onInterstitialAdReady();
                } else {
                    interstitialListener.onInterstitialAdLoadFailed(error);
                }
            }
        });
    }

    public static void showInterstitial() {
        if (!interstitialReady || interstitialListener == null) {
            return;
        }
        interstitialReady = false;
        // Displays nothing and reports opened then closed at once, where the real SDK plays a
        // full-screen ad between them.
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdClosed();
    }
}
