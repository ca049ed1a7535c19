/*
 * Chooses which network shows a full-screen ad before launching intent, based on the config's
 * network.interstitial value. Each ad branch passes context, progressDialog and intent on to a
 * helper or listener, leaving the rest of the flow to it. For yandex, type selects an interstitial
 * or a rewarded ad. When no ad path is taken, or the config cannot be parsed, this handler itself
 * dismisses the dialog and starts intent.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.telvotor.riders.RewardedListener;

import app.ads.ui.AdHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialLoader implements Response.Listener<JSONObject> {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final Intent intent;
    /**
     * Read only in the yandex branch: 'interstitial' and 'rewarded' load an ad, any other value
     * goes straight to intent, and a null value throws NullPointerException.
     */
    public final String type;

    public InterstitialLoader(Context context, ProgressDialog progressDialog, Intent intent, String type) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.intent = intent;
        this.type = type;
    }

    @Override
    public void onResponse(JSONObject obj) {
        try {
            // All four ids are read up front. A missing id reads as empty; any other JSON error
            // dismisses progressDialog and starts intent without an ad.
            String unityId = obj.getJSONObject("unity").optString("interstitial");
            String facebookId = obj.getJSONObject("facebook").optString("interstitial");
            String yandexId = obj.getJSONObject("yandex").optString("interstitial");
            String yandexRewardedId = obj.getJSONObject("yandex").optString("rewarded");
            // A missing network.interstitial key throws into the catch below, which dismisses the
            // dialog and launches intent without an ad.
            switch (obj.getJSONObject("network").getString("interstitial")) {
                case "unity":
                    AdHelper.showUnityAdAndLaunch(context, progressDialog, unityId, intent);
                    break;
                case "facebook":
                    InterstitialAd interstitialAd = new InterstitialAd(context, facebookId);
                    // The ad object is handed to its own listener together with the dialog and
                    // intent.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(context, progressDialog, intent, interstitialAd)).build());
                    break;
                case "yandex":
                    if(type.equals("interstitial")){
                        AdHelper.showYandexInterstitialAndLaunch(context,progressDialog,yandexId,intent);
                    }else if(type.equals("rewarded")){
                        // Stored in the static AdHelper.rewardedAd, replacing any earlier one. The
                        // block id and listener are set before loadAd, so load events reach
                        // RewardedListener.
                        AdHelper.rewardedAd = new RewardedAd(context);
                        AdHelper.rewardedAd.setBlockId(yandexRewardedId);
                        AdRequest request = new AdRequest.Builder().build();
                        AdHelper.rewardedAd.setRewardedAdEventListener(new RewardedListener(context, intent, progressDialog));
                        AdHelper.rewardedAd.loadAd(request);
                    } else {
                        // Fallback for any type other than the two above: no ad is requested.
                        progressDialog.dismiss();
                        context.startActivity(intent);
                    }
                    break;
                case "startio":
                    AdHelper.showStartAppInterstitialAndLaunch(context,progressDialog,intent);
                    break;
                case "ironsrc":
                    // No id is read for ironsrc here; the app key comes from the IronSource.init
                    // call for the INTERSTITIAL unit in SdkInitializer.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(progressDialog, context, intent));
                    break;
                default:
                    // isShowing is checked only here; the yandex fallback and the catch below
                    // dismiss unconditionally.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    context.startActivity(intent);
                    break;
            }
        }catch (JSONException e){
            e.printStackTrace();
            progressDialog.dismiss();
            context.startActivity(intent);
        }
    }
}
