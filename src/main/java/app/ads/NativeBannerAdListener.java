/*
 * Renders a loaded native banner ad into a layout, and falls back to another banner network on
 * failure. onAdLoaded ignores any ad other than the one currently held in AdHelper.nativeBannerAd.
 * For the current ad, it inflates native_banner_ad_layout into adLayout, fills in the ad's text
 * and call to action, and registers the clickable views. onError fetches the config again and lets
 * secondary_network.banner choose a fallback for container. The remaining callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.ytube.youtubers.R;

import app.ads.ui.AdHelper;
import app.network.RequestQueueSingleton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeBannerAdListener implements NativeAdListener {
    public final Context context;
    /**
     * Receives only fallback banners from onError; a successfully loaded native ad is drawn into
     * adLayout instead.
     */
    public final FrameLayout container;
    public final NativeAdLayout adLayout;

    public NativeBannerAdListener(Context context, FrameLayout container, NativeAdLayout adLayout) {
        this.context = context;
        this.container = container;
        this.adLayout = adLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A newer request replaces the static field, so a late callback for an older ad returns
        // without drawing; a null field returns as well.
        if(AdHelper.nativeBannerAd == null || AdHelper.nativeBannerAd != ad) {
            return;
        }

        NativeBannerAd nativeBannerAd = (NativeBannerAd) ad;
        // Drops view bindings from any earlier registration before registerViewForInteraction is
        // called again below.
        nativeBannerAd.unregisterView();

        // The layout is published to the static AdHelper.nativeAdLayout and used from there as the
        // inflation parent and for the options view.
        AdHelper.nativeAdLayout = adLayout;

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the inflated view is returned and added explicitly on the next
        // line; the cast requires the layout's root element to be a LinearLayout.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, AdHelper.nativeAdLayout, false);
        AdHelper.nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, AdHelper.nativeAdLayout);
        // Clearing first keeps a single options view in the container even if it already held one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the button respond to clicks; the icon is passed separately as the
        // media view.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Each failure issues a new GET; nothing is reused between failures.
        final String url = "https://ads-config.example/apps/com.ytube.youtubers/pilot.json";

        JsonObjectRequest jsObjReq = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject obj) {
                try {
                    // getString means a missing unity or yandex banner id throws and skips the
                    // fallback entirely.
                    String unityBanId = obj.getJSONObject("unity").getString("banner");
                    String yandexBanId = obj.getJSONObject("yandex").getString("banner");
                    // Any name other than unity, yandex or startio, including facebook, clears
                    // container.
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
                // A failed fallback request only prints, so nothing is shown in container.
                volleyError.printStackTrace();
            }
        });

// Access the RequestQueue through your singleton class.
        RequestQueueSingleton.getInstance(context).addToRequestQueue(jsObjReq);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
