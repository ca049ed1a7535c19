/*
 * Start.io banner listener that only writes received, failed and clicked events to the debug log
 * under the StartApp tag; the banner view passed in is not read.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Logs Start.io banner events.
 */
public final class StartAppBannerListener implements BannerListener {
    @Override
    public void onReceiveAd(View banner) {
        Log.d("StartApp", "Banner received");
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        Log.d("StartApp", "Banner failed");
    }

    @Override
    public void onClick(View banner) {
        Log.d("StartApp", "Banner clicked");
    }
}
