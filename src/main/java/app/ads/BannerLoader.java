/*
 * Turns a parsed ad config into one banner placement inside the given container. onResponse reads
 * per-network ids, then switches on network.banner to pick the network that fills container. For
 * facebook, type further chooses between a plain fixed-height banner view and a native banner. The
 * native banner is kept in AdHelper, and its listener later draws it into a layout found in
 * activity.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.volley.Response;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ytube.youtubers.R;

import app.ads.ui.AdHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerLoader implements Response.Listener<JSONObject> {
    public final Activity activity;
    public final FrameLayout container;
    /**
     * Read only in the facebook branch, where 'banner' and 'native_banner' are the two values
     * acted on; any other value leaves that branch without loading anything, and a null type
     * throws NullPointerException.
     */
    public final String type;

    public BannerLoader(Activity activity, FrameLayout container, String type) {
        this.activity = activity;
        this.container = container;
        this.type = type;
    }

    @Override
    public void onResponse(JSONObject obj) {
        try {
            // All four ids are read before the switch; a missing id reads as empty.
            String unityBanId = obj.getJSONObject("unity").optString("banner");
            String facebookBanId = obj.getJSONObject("facebook").optString("banner");
            String yandexBanId = obj.getJSONObject("yandex").optString("banner");
            String facebookNativeId = obj.getJSONObject("facebook").optString("native_banner");
            // getString throws when network.banner is missing, so no branch runs, the catch
            // prints, and container keeps whatever it held.
            switch (obj.getJSONObject("network").getString("banner")) {
                case "unity":
                    AdHelper.loadUnityBanner(activity, container, unityBanId);
                    break;
                case "facebook":
                    if (type.equals("banner")) {
                        AdView adView = new AdView(activity, facebookBanId, AdSize.BANNER_HEIGHT_50);
                        FacebookBannerListener bannerListener = new FacebookBannerListener(activity, container);
                        // The ad view is attached to container before the load starts, and
                        // FacebookBannerListener receives that same container for its callbacks.
                        container.addView(adView);
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerListener).build());
                    } else if (type.equals("native_banner")) {
                        // findViewById searches activity's current content view and returns null
                        // when native_banner_recycler is not in it.
                        NativeAdLayout adLayout = activity.findViewById(R.id.native_banner_recycler);
                        // Stored in the static AdHelper.nativeBannerAd, which
                        // NativeBannerAdListener.onAdLoaded compares against the loaded ad, so a
                        // newer request replaces it and makes callbacks for the older ad return
                        // early.
                        AdHelper.nativeBannerAd = new NativeBannerAd(activity, facebookNativeId);
                        AdHelper.nativeBannerAd.loadAd(AdHelper.nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeBannerAdListener(activity, container, adLayout)).build());
                    }
                    break;
                case "yandex":
                    AdHelper.loadYandexBanner(activity, container, yandexBanId);
                    break;
                case "ironsrc":
                    // The layout is added to container and given its listener before loadBanner,
                    // so a load failure can fall back through IronSourceBannerListener into the
                    // same container.
                    IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                    container.addView(banner);
                    banner.setBannerListener(new IronSourceBannerListener(banner,container,activity));
                    IronSource.loadBanner(banner);
                    break;
                case "startio":
                    AdHelper.addStartAppBanner(activity,container);
                    break;
                default:
                    // Any other network name, including an empty string, removes everything
                    // currently in container.
                    container.removeAllViews();
                    break;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
