// Plain stand-in for the Unity Ads SDK, not the SDK: a banner that shows a plain labelled box once
// loaded. An empty placement id fails.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class BannerView extends TextView {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        // size is ignored here; the real view is laid out at it.
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only an empty placement id fails here; real loads can also fail when no ad is
                // available.
                if (placementId == null || placementId.isEmpty()) {
                    listener.onBannerFailedToLoad(BannerView.this, new BannerErrorInfo(1, "No placement id"));
                    return;
                }
                setText("Unity banner " + placementId);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(34, 34, 34));
                listener.onBannerLoaded(BannerView.this);
            }
        });
    }
}
