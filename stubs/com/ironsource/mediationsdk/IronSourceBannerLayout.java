// Plain stand-in for the ironSource SDK, not the SDK: a banner that shows a plain labelled box once
// loaded.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * A TextView here; the real banner layout is a FrameLayout that hosts the loaded ad's view.
 */
public class IronSourceBannerLayout extends TextView {
    private BannerListener listener;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    void report(IronSourceError error) {
        if (error == null) {
            setText("ironSource banner " + IronSource.appKey);
            setTextColor(Color.WHITE);
            setBackgroundColor(Color.rgb(0, 150, 136));
        }
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onBannerAdLoaded();
        } else {
            listener.onBannerAdLoadFailed(error);
        }
    }
}
