/*
 * Reacts to an IronSource banner's load result for one container. On success the banner and its
 * container are made visible. On failure it fetches a second config through the shared request
 * queue, and secondary_network.banner then picks a fallback network for the same container. Click
 * and screen callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import app.ads.ui.AdHelper;
import app.network.RequestQueueSingleton;

import org.json.JSONException;
import org.json.JSONObject;

public final class IronSourceBannerListener implements BannerListener {
    public final IronSourceBannerLayout bannerLayout;
    public final FrameLayout container;
    /**
     * Used both to reach RequestQueueSingleton and as the context for the AdHelper fallback
     * loaders.
     */
    public final Context context;

    public IronSourceBannerListener(IronSourceBannerLayout bannerLayout, FrameLayout container, Context context) {
        this.bannerLayout = bannerLayout;
        this.container = container;
        this.context = context;
    }

    @Override
    public void onBannerAdLoaded() {
        // Visibility is set on both the banner and its container, so neither stays hidden once the
        // load succeeds.
        bannerLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        // Each failure issues a fresh GET; nothing from an earlier request is reused.
        final String url = "https://ads-config.example/apps/com.ytube.youtubers/pilot.json";

        JsonObjectRequest jsObjReq = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject obj) {
                try {
                    // Unlike the primary loaders, getString is used here, so a missing unity or
                    // yandex banner id throws and skips the fallback before the switch.
                    String unityBanId = obj.getJSONObject("unity").getString("banner");
                    String yandexBanId = obj.getJSONObject("yandex").getString("banner");
                    // Only unity, yandex and startio are fallback choices. Any other name,
                    // including ironsrc, falls to default and clears container, which also removes
                    // the failed banner that BannerLoader added.
                    switch (obj.getJSONObject("secondary_network").getString("banner")) {
                        case "unity":
                            AdHelper.loadUnityBanner(context, container, unityBanId);
                            break;
                        case "yandex":
                            AdHelper.loadYandexBanner(context, container, yandexBanId);
                            break;
                        case "startio":
                            AdHelper.addStartAppBanner(context, container);
                            break;
                        default:
                            container.removeAllViews();
                            break;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed fallback request only prints; container keeps whatever it held.
                volleyError.printStackTrace();
            }
        });

// Access the RequestQueue through your singleton class.
        RequestQueueSingleton.getInstance(context).addToRequestQueue(jsObjReq);
    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
