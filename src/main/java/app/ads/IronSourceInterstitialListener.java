/*
 * Moves on to the target screen after an ironSource interstitial load and closes the progress
 * dialog either way. The ad is shown through the static IronSource.showInterstitial, so it relies
 * on the SDK's current interstitial and keeps no ad object. That call comes after the target
 * screen has been started.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Opens the target intent whether or not the ironSource interstitial loads, as
 * com.telvotor.riders.InterstitialListener does.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {
    public final ProgressDialog progressDialog;
    public final Context context;
    public final Intent intent;

    public IronSourceInterstitialListener(ProgressDialog progressDialog, Context context, Intent intent) {
        this.progressDialog = progressDialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onInterstitialAdReady() {
        context.startActivity(intent);
        progressDialog.dismiss();
        IronSource.showInterstitial();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // Guarded because the dialog may already be dismissed; the target is started on failure
        // too, so a failed load still navigates.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        context.startActivity(intent);
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

    }
}
