/*
 * Starts the ad SDKs once the config arrives, reading app ids for three of them from it. When all
 * three ids parse, Unity, Yandex and the Audience Network SDK are initialized, and StartApp only
 * when its id is non-empty. IronSource is initialized twice, once for interstitial units and once
 * for banner units.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Response;
import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.MobileAds;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitializer implements Response.Listener<JSONObject> {

    public final Context context;

    public SdkInitializer(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(JSONObject obj) {
        try {
            // All three ids are read before any init, so one missing key aborts every
            // initialization, including the SDKs that need no id.
            String unityId = obj.getJSONObject("unity").getString("app_id");
            String startioId = obj.getJSONObject("startio").getString("app_id");
            String ironsrcId = obj.getJSONObject("ironsrc").getString("appkey");
            UnityAds.initialize(context, unityId, false);
            if(!startioId.isEmpty()) {
                StartAppSDK.init(context, startioId, false);
            }
            MobileAds.initialize(context, new YandexSdkInitListener(this));
            // The cast requires context to be an Activity. Any other Context throws
            // ClassCastException, which the JSONException catch does not handle, after Unity,
            // StartApp and Yandex have already been started.
            IronSource.init((Activity) context, ironsrcId, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.init((Activity) context, ironsrcId, IronSource.AD_UNIT.BANNER);
            AudienceNetworkAds.initialize(context);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
