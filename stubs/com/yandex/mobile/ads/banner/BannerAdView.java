// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK: a banner that shows a plain labelled
// box once loaded.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class BannerAdView extends TextView {
    private String blockId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    /**
     * Ignored, so the label keeps its plain text size; the real view lays the ad out at this size.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(blockId, new MobileAds.LoadCallback() {
            @Override
            public void onLoadFinished(AdRequestError error) {
                if (error != null) {
                    listener.onAdFailedToLoad(error);
                    return;
                }
                setText("Yandex banner " + blockId);
                setTextColor(Color.BLACK);
                setBackgroundColor(Color.rgb(255, 204, 0));
                listener.onAdLoaded();
            }
        });
    }
}
