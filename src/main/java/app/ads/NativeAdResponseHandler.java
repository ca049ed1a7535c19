/*
 * Places a native-style ad in container according to the config's network.native value. The
 * facebook case loads an ad whose listener receives both the container and the ad. The yandex case
 * hands its id to AdHelper. The startio case adds an Mrec view directly, and any other name
 * empties the container.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.volley.Response;
import com.facebook.ads.NativeAd;
import com.startapp.sdk.ads.banner.Mrec;

import app.ads.ui.AdHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdResponseHandler implements Response.Listener<JSONObject> {
    public final Context context;
    public final FrameLayout container;

    public NativeAdResponseHandler(Context context, FrameLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onResponse(JSONObject obj) {
        try {
            // Both ids are read before the switch; a missing id reads as empty.
            String yandexNativeId = obj.getJSONObject("yandex").optString("native");
            String facebookNativeId = obj.getJSONObject("facebook").optString("native");
            // A missing network.native key throws before any branch, so container is left
            // unchanged.
            switch (obj.getJSONObject("network").getString("native")) {
                case "facebook":
                    NativeAd nativeAd = new NativeAd(context, facebookNativeId);
                    // The NativeAd is passed to its own listener together with container.
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(context, container, nativeAd)).build());
                    break;
                case "yandex":
                    AdHelper.loadNativeBannerAd(context, container, yandexNativeId);
                    break;
                case "startio":
                    // The Mrec view is created and added at wrap-content size; no load call is
                    // made on it here.
                    Mrec mrec = new Mrec(context);

                    FrameLayout.LayoutParams params =
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, // width
                                    ViewGroup.LayoutParams.WRAP_CONTENT   // height
                            );
                    container.addView(mrec, params);
                    break;
                default:
                    // An empty or unrecognised network name clears any ad already in container.
                    container.removeAllViews();
                    break;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
