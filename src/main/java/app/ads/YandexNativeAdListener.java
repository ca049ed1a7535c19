/*
 * Ends a Yandex native ad request. A loaded ad is handed to the NativeBannerView given at
 * construction through setAd. A failure is printed to standard error, and the view is left as it
 * was.
 */
package app.ads;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

/**
 * Hands a loaded Yandex native ad to its view. Failures are only printed.
 */
public final class YandexNativeAdListener implements NativeAdLoadListener {
    public final NativeBannerView nativeBannerView;

    public YandexNativeAdListener(NativeBannerView nativeBannerView) {
        this.nativeBannerView = nativeBannerView;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        nativeBannerView.setAd(nativeAd);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        System.err.println(adRequestError);
    }
}
