// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK.
package com.yandex.mobile.ads.nativeads;

public final class NativeAdRequestConfiguration {
    final String blockId;

    NativeAdRequestConfiguration(String blockId) {
        this.blockId = blockId;
    }

    public static final class Builder {
        private final String blockId;

        public Builder(String blockId) {
            this.blockId = blockId;
        }

        public Builder setShouldLoadImagesAutomatically(boolean load) {
            // Ignored here; in the real SDK it decides whether images load with the ad.
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(blockId);
        }
    }
}
