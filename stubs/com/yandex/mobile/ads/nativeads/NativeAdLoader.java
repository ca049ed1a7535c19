// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(final NativeAdRequestConfiguration configuration) {
        MobileAds.load(configuration.blockId, new MobileAds.LoadCallback() {
            @Override
            public void onLoadFinished(AdRequestError error) {
                if (error == null) {
                    // A text-only ad built from the block id; the real loader downloads the ad's
                    // assets.
                    listener.onAdLoaded(new NativeAd(configuration.blockId));
                } else {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }
}
