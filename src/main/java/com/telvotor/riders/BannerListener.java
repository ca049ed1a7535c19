/*
 * Yandex banner event listener that only writes load, failure, leave and return events to the
 * debug log under the YandexMobileAds tag. On failure it adds the request error's string form;
 * nothing is retried or hidden.
 */
package com.telvotor.riders;

import android.util.Log;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Logs Yandex banner events.
 */
public final class BannerListener implements BannerAdEventListener {

    @Override
    public void onAdLoaded() {
        Log.d("YandexMobileAds", "Banner loaded");
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        Log.d("YandexMobileAds", "Banner failed: " + adRequestError);
    }

    @Override
    public void onLeftApplication() {
        Log.d("YandexMobileAds", "Banner left application");
    }

    @Override
    public void onReturnedToApplication() {
        Log.d("YandexMobileAds", "Banner returned to application");
    }

}
