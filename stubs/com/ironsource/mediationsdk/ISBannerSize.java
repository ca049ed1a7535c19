// Plain stand-in for the ironSource SDK, not the SDK.
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    /**
     * The real ISBannerSize is a class with further sizes besides BANNER.
     */
    BANNER
}
