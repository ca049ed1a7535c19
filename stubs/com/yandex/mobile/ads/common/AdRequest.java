// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK: an ad request with no options.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    public static final class Builder {
        /**
         * The real builder also takes targeting options; this one takes none.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
