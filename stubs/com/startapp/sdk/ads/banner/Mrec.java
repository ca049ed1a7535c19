// Plain stand-in for the Start.io SDK, not the SDK: a medium rectangle, loaded as Banner is.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Mrec extends Banner {
    public Mrec(Context context) {
        super(context, null);
    }
}
