/*
 * Handles a rewarded ad the same way the interstitial listener does: on load it starts the target
 * activity, closes the progress dialog and shows the ad kept in AdHelper's static rewardedAd
 * field. On failure it only closes the dialog and starts the activity.
 */
package com.telvotor.riders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import app.ads.ui.AdHelper;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public final class RewardedListener implements RewardedAdEventListener {
    public final Context context;
    public final Intent intent;
    public final ProgressDialog progressDialog;


    public RewardedListener(Context context, Intent intent, ProgressDialog progressDialog) {
        this.context = context;
        this.intent = intent;
        this.progressDialog = progressDialog;
    }


    @Override
    public void onAdLoaded() {
        // Starting the activity before show places the ad on top of the new screen.
        context.startActivity(this.intent);
        progressDialog.dismiss();
        AdHelper.rewardedAd.show();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // The dialog is dismissed only if it is still showing.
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

    /**
     * The reward callback does nothing, so navigation never depends on the user finishing the ad.
     */
    @Override
    public void onRewarded(Reward reward) {

    }
}
