// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK: what a watched rewarded ad grants.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    public final int amount;
    public final String type;

    public Reward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
