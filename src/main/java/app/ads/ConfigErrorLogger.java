/*
 * Error path of the ad config request that sends the user on to the next screen without waiting
 * for any ad.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints config request failures, then dismisses progressDialog and starts intent without an ad.
 */
public final class ConfigErrorLogger implements Response.ErrorListener {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final Intent intent;

    public ConfigErrorLogger(Context context, ProgressDialog progressDialog, Intent intent) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.intent = intent;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Unlike the default branch in InterstitialLoader, dismiss is called here without first
        // checking isShowing.
        progressDialog.dismiss();
        context.startActivity(intent);
    }
}
