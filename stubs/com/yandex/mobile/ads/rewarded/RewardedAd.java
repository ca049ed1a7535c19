// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK: show() on a loaded ad reports it
// shown, rewarded and then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class RewardedAd {
    private String blockId;
    private RewardedAdEventListener listener;
    private boolean loaded;

    public RewardedAd(Context context) {
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(blockId, new MobileAds.LoadCallback() {
            @Override
            public void onLoadFinished(AdRequestError error) {
                loaded = error == null;
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdShown();
        // Always amount 1 typed with the block id, granted with nothing displayed; the real SDK
        // grants its reward after a full-screen ad is watched.
        listener.onRewarded(new Reward(1, blockId));
        listener.onAdDismissed();
    }
}
