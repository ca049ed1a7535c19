// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK: a native ad whose text is made from
// its block id.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    private final String blockId;

    NativeAd(String blockId) {
        this.blockId = blockId;
    }

    public String getTitle() {
        return "Yandex native " + blockId;
    }
}
