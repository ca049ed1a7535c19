// Plain stand-in for the Facebook Audience Network SDK, not the SDK: a banner that shows a plain
// labelled box once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /**
     * The real banner renders a served ad; this one only relabels and recolours itself.
     */
    public void loadAd(LoadAdConfig<AdListener> config) {
        config.load(this, new Runnable() {
            @Override
            public void run() {
                setText("Facebook banner " + placementId);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(24, 119, 242));
            }
        });
    }
}
