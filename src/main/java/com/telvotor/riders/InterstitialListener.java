/*
 * Reacts to the result of an interstitial ad load by opening the target activity and closing the
 * progress dialog, so the user moves on whether or not the ad loads. The ad is read from the
 * shared static field on AdHelper, which must hold the ad this listener was attached to.
 */
package com.telvotor.riders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import app.ads.ui.AdHelper;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public final class InterstitialListener implements InterstitialAdEventListener {
    public final Context context;
    public final Intent intent;
    public final ProgressDialog progressDialog;


    public InterstitialListener(Context context, Intent intent, ProgressDialog progressDialog) {
        this.context = context;
        this.intent = intent;
        this.progressDialog = progressDialog;
    }


    @Override
    public void onAdLoaded() {
        // The target activity starts first and the ad is shown over it, so closing the ad lands
        // the user on the new screen.
        context.startActivity(this.intent);
        progressDialog.dismiss();
        AdHelper.interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The check skips dismissing a dialog that is no longer showing.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.context.startActivity(this.intent);
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onReturnedToApplication() {

    }

}
