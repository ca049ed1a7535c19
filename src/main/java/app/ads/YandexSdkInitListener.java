/*
 * Completion callback for the Yandex ads SDK start; it writes one debug log line and keeps no
 * state.
 */
package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.InitializationListener;

public class YandexSdkInitListener implements InitializationListener {

    public YandexSdkInitListener(SdkInitializer sdkInitializer) {
    }

    @Override
    public void onInitializationCompleted() {
        Log.d("YandexMobileAds", "SDK initialized");
    }

}
