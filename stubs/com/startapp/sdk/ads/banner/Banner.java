// Plain stand-in for the Start.io SDK, not the SDK: a banner that loads itself, reporting on the
// main thread after the constructor has returned, and shows a plain labelled box. It fails before
// init.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends TextView {
    public Banner(Context context, final BannerListener listener) {
        super(context);
        final String label = getClass().getSimpleName();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fails only before init; a real banner can also fail when no ad is served.
                if (!StartAppSDK.isInitialized()) {
                    setVisibility(GONE);
                    if (listener != null) {
                        listener.onFailedToReceiveAd(Banner.this);
                    }
                    return;
                }
                setText("Start.io " + label + " " + StartAppSDK.appId);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(103, 58, 183));
                if (listener != null) {
                    listener.onReceiveAd(Banner.this);
                }
            }
        });
    }
}
