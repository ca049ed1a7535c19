/*
 * Listener for Unity Ads events. Ready, start and finish only go to the debug log under the
 * UnityAds tag, with the placement id and, on finish, the finish state. An error only dismisses
 * the progress dialog.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity interstitial listener. AdHelper.showUnityAdAndLaunch already starts intent, so this only
 * dismisses a dialog still showing on an error.
 */
public final class UnityAdsListener implements IUnityAdsListener {
    public final ProgressDialog progressDialog;
    public final Context context;
    public final Intent intent;

    public UnityAdsListener(ProgressDialog progressDialog, Context context, Intent intent) {
        this.progressDialog = progressDialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("UnityAds", "Ready " + placementId);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d("UnityAds", "Started " + placementId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        Log.d("UnityAds", "Finished " + placementId + " " + result);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // The isShowing check lets an error arrive after the dialog was already dismissed
        // elsewhere without dismissing it twice.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
