/*
 * Robolectric tests of the ad loaders. Each test edits the config's network object to name one
 * network for a slot. It then passes the whole config to a BannerLoader, NativeAdResponseHandler
 * or InterstitialLoader as the response. Finally it checks what ends up in the slot or which
 * screen is started. The expected texts name the network and the id it was given, so a slot's
 * newest child shows which network filled it. setUp runs before every test, so each starts from a
 * new activity, a config from config(...) and newly initialised SDKs.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.telvotor.riders.AppTest;
import com.telvotor.riders.Next;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.ytube.youtubers.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.Function;

public class AdPathsTest extends AppTest {
    private Activity activity;
    private JSONObject config;

    @Before
    public void setUp() throws Exception {
        // A real activity with the list layout, because the Facebook native banner is looked up
        // inside the activity rather than in the slot.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.list);
        config = config("ads-config.example/apps/sample.app/pilot.json");
        // The SDKs are initialised with the same ids that the expected texts below carry.
        UnityAds.initialize(activity, "4000001", false);
        IronSource.init(activity, "85460dcd", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        StartAppSDK.init(activity, "200000001", false);
    }

    /** Fills a slot that holds one old view through the handler that key names network to. */
    private FrameLayout load(String key, String network, Function<FrameLayout, Response.Listener<JSONObject>> handler) throws Exception {
        // Overwrites this slot's entry, so one config can be reused across several loads within a
        // test.
        config.getJSONObject("network").put(key, network);
        FrameLayout container = new FrameLayout(activity);
        // The placeholder child shows whether a load adds to the slot's content or, as for admob,
        // empties it.
        container.addView(new View(activity));
        handler.apply(container).onResponse(config);
        // Runs the work the handler posted to the main looper before the slot is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    private FrameLayout loadBanner(String network, String type) throws Exception {
        return load("banner", network, container -> new BannerLoader(activity, container, type));
    }

    private static String lastText(FrameLayout container) {
        // The newest child must be a TextView; otherwise the cast throws and the test errors.
        return ((TextView) container.getChildAt(container.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void bannerLoaderShowsTheNamedNetworkOrEmptiesTheSlot() throws Exception {
        assertEquals("Unity banner Banner_Android", lastText(loadBanner("unity", "banner")));
        assertEquals("Facebook banner IMG_16_9_APP_INSTALL#banner", lastText(loadBanner("facebook", "banner")));
        assertEquals("Yandex banner demo-banner-yandex", lastText(loadBanner("yandex", "banner")));
        assertEquals("ironSource banner 85460dcd", lastText(loadBanner("ironsrc", "banner")));
        assertEquals("Start.io Banner 200000001", lastText(loadBanner("startio", "banner")));
        // With admob named, the slot is left with zero children, so the placeholder is removed
        // too.
        assertEquals(0, loadBanner("admob", "banner").getChildCount());

        loadBanner("facebook", "native_banner");
        // The native banner is expected in the activity's native_banner_recycler view, not in the
        // returned slot.
        TextView title = activity.findViewById(R.id.native_banner_recycler).findViewById(R.id.native_ad_title);
        assertEquals("Advertiser IMG_16_9_APP_INSTALL#native_banner", title.getText().toString());
    }

    @Test
    public void failedBannersFallBackToTheSecondaryNetwork() throws Exception {
        config.getJSONObject("facebook").put("banner", "").put("native_banner", "");
        FrameLayout banner = loadBanner("facebook", "banner");
        FrameLayout nativeBanner = loadBanner("facebook", "native_banner");
        // IronSource.appKey is static, so this value also holds for any later load in the same
        // test.
        IronSource.appKey = "";
        FrameLayout ironSource = loadBanner("ironsrc", "banner");
        for (FrameLayout container : new FrameLayout[]{banner, nativeBanner, ironSource}) {
            // The fallback arrives after the idle in load has returned, so each slot is polled
            // until its newest child is a Unity BannerView.
            waitUntil(() -> container.getChildAt(container.getChildCount() - 1) instanceof BannerView);
            assertEquals("Unity banner Banner_Android", lastText(container));
        }
    }

    private FrameLayout loadNative(String network) throws Exception {
        return load("native", network, container -> new NativeAdResponseHandler(activity, container));
    }

    @Test
    public void nativeAdResponseHandlerShowsTheNamedNetworkOrEmptiesTheSlot() throws Exception {
        // For the Facebook native ad the title is found inside the slot itself, unlike the native
        // banner case.
        TextView title = loadNative("facebook").findViewById(R.id.native_ad_title);
        assertEquals("Advertiser IMG_16_9_APP_INSTALL#native", title.getText().toString());
        assertEquals("Yandex native demo-native-content-yandex", lastText(loadNative("yandex")));
        assertEquals("Start.io Mrec 200000001", lastText(loadNative("startio")));
        assertEquals(0, loadNative("admob").getChildCount());
    }

    @Test
    public void interstitialLoaderAlwaysReachesTheTargetScreen() throws Exception {
        // Each pair names a network and an ad type, including admob and the unknown type other;
        // every pair must still start the target and close the dialog.
        String[][] cases = {{"unity", "interstitial"}, {"facebook", "interstitial"}, {"yandex", "interstitial"},
                {"yandex", "rewarded"}, {"yandex", "other"}, {"startio", "interstitial"}, {"ironsrc", "interstitial"},
                {"admob", "interstitial"}};
        for (String[] c : cases) {
            config.getJSONObject("network").put("interstitial", c[0]);
            ProgressDialog dialog = new ProgressDialog(activity);
            // The dialog is shown first, so the isShowing check below proves the loader dismissed
            // it.
            dialog.show();
            Intent intent = new Intent(activity, Next.class);
            new InterstitialLoader(activity, dialog, intent, c[1]).onResponse(config);
            // The message names the failing pair, and assertSame requires this exact Intent
            // object, not an equal copy.
            assertSame(c[0] + " " + c[1], intent, nextStarted(activity));
            assertFalse(c[0] + " " + c[1], dialog.isShowing());
        }

        // An id missing for another network leaves the named one working.
        config.getJSONObject("unity").remove("interstitial");
        config.getJSONObject("network").put("interstitial", "yandex");
        Intent intent = new Intent(activity, Next.class);
        // The dialog here is never shown, so this case checks only that the target starts.
        new InterstitialLoader(activity, new ProgressDialog(activity), intent, "interstitial").onResponse(config);
        assertSame(intent, nextStarted(activity));
    }
}
