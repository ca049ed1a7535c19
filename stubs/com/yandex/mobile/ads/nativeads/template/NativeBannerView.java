// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK: shows a native ad as a plain labelled
// box.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends TextView {
    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd nativeAd) {
        // Shows only the title text; the real template renders all of the ad's assets.
        setText(nativeAd.getTitle());
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 204, 0));
    }
}
