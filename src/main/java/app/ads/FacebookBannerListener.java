/*
 * Listener for one Facebook banner load, tied to an activity and the ad slot it fills. Only a load
 * error does anything here. The same ad and error are passed to the onError of a new
 * NativeBannerAdListener built on that activity and container. Load, click and impression events
 * are ignored.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Facebook banner listener. On failure it falls back to the secondary banner network, as
 * NativeBannerAdListener does.
 */
public final class FacebookBannerListener implements AdListener {
    public final Activity activity;
    public final FrameLayout container;

    public FacebookBannerListener(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        new NativeBannerAdListener(activity, container, null).onError(ad, adError);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
