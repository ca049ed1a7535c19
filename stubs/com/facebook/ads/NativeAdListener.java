// Plain stand-in for the Facebook Audience Network SDK, not the SDK.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
