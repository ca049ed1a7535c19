// Plain stand-in for the Unity Ads SDK, not the SDK: it records initialize, marks a placement ready
// on load only after initialize with a non-empty game id, and reports to its listeners on the main
// thread after load has returned.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsError { NOT_INITIALIZED, INVALID_ARGUMENT, SHOW_ERROR }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    /** The game id of the last initialize, null before any. */
    public static String gameId;
    public static boolean testMode;

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void load(final String placementId) {
        final UnityAdsError error = gameId == null || gameId.isEmpty() ? UnityAdsError.NOT_INITIALIZED
                : placementId == null || placementId.isEmpty() ? UnityAdsError.INVALID_ARGUMENT : null;
        if (error == null) {
            // Marked ready at once, so isReady is true even before the listeners hear; the real
            // SDK marks it ready only after content has downloaded.
            ready.add(placementId);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                    if (error == null) {
                        listener.onUnityAdsReady(placementId);
                    } else {
                        listener.onUnityAdsError(error, "Cannot load placement '" + placementId + "'");
                    }
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        boolean shown = ready.remove(placementId);
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            if (shown) {
                listener.onUnityAdsStart(placementId);
                // Nothing is displayed: start and a COMPLETED finish are reported synchronously,
                // where the real SDK plays a full-screen ad first.
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            } else {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement '" + placementId + "' is not ready");
            }
        }
    }
}
