// Plain stand-in for the Facebook Audience Network SDK, not the SDK.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
