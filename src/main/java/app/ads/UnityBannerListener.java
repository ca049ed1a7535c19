/*
 * Unity banner listener that writes load, click, failure and leave-application events to the debug
 * log under the UnityAds tag. The failure line also carries the error info's string form. Nothing
 * else reacts, so this listener does not replace a failed banner.
 */
package app.ads;

import android.util.Log;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Logs Unity banner events.
 */
public final class UnityBannerListener implements BannerView.IListener {
    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.d("UnityAds", "Banner loaded");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        Log.d("UnityAds", "Banner clicked");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Log.d("UnityAds", "Banner failed: " + errorInfo);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        Log.d("UnityAds", "Banner left application");
    }
}
