// Plain stand-in for the Facebook Audience Network SDK, not the SDK: the load that every ad shares.
// The result reaches the listener on the main thread after loadAd has returned; an empty
// placement id fails.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdConfig<L extends AdListener> {
    private final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }

    void load(final Ad ad, final Runnable onLoaded) {
        // The real SDK requests the ad over the network; this stub only posts the result to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad.getPlacementId() == null || ad.getPlacementId().isEmpty()) {
                    listener.onError(ad, new AdError(1001, "No placement id"));
                } else {
                    onLoaded.run();
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    L listener() {
        return listener;
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
