// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK.
package com.yandex.mobile.ads.banner;

public enum AdSize {
    /**
     * The real AdSize is a class offering many sizes.
     */
    BANNER_320x100
}
