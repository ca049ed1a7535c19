// Plain stand-in for the Facebook Audience Network SDK, not the SDK: any loadable ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
