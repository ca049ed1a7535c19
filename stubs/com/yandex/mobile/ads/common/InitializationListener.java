// Plain stand-in for the Yandex Mobile Ads SDK, not the SDK.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
