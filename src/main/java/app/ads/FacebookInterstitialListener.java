/*
 * Drives the screen change behind a Facebook interstitial. The caller shows a progress dialog and
 * starts the load. This listener then dismisses the dialog and starts the target intent on either
 * outcome. The interstitial, dialog and intent all come in through the constructor, so one
 * listener serves one load.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Opens the target intent whether or not the Facebook interstitial loads, as
 * com.telvotor.riders.InterstitialListener does.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final Intent intent;
    public final InterstitialAd interstitialAd;

    public FacebookInterstitialListener(Context context, ProgressDialog progressDialog, Intent intent, InterstitialAd interstitialAd) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.intent = intent;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The target is started before the ad is shown, so navigation does not wait for the
        // interstitial to be dismissed.
        context.startActivity(intent);
        progressDialog.dismiss();
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The dialog may already be gone, so it is dismissed only while still showing; a failed
        // load still reaches the target.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        context.startActivity(intent);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
