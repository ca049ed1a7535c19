/*
 * Checks Launcher, the first screen. It registers with the config server, fetches its config,
 * starts each ad SDK with the ids from that config and then moves on to Main. Other tests cover a
 * locked config and failed calls. Results are read from static fields on the SDK classes and from
 * ConfigServer.lastForm, so each test clears those fields before it acts.
 */
package com.telvotor.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.MobileAds;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import app.ads.SdkInitializer;
import server.ConfigServer;

public class LauncherTest extends AppTest {
    /**
     * Path of the pilot config below a server root. It is used both to read the served config and
     * to place an edited copy under another server's root.
     */
    private static final String PILOT = "server.example/apps/com.ytube.youtubers/pilot.json";

    @Test
    public void startsEverySdkWithTheConfigIdsAndOpensMain() throws Exception {
        // Clearing earlier values means the asserts below can only pass on values set by this
        // launch.
        UnityAds.gameId = null;
        StartAppSDK.appId = null;
        IronSource.initializedUnits.clear();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(Main.class.getName(), nextStarted(launcher).getComponent().getClassName());
        // Waited on apart from the Main intent, so the Main check alone does not stand in for the
        // SDK inits. Reference equality shows the Facebook init received the Launcher itself.
        waitUntil(() -> AudienceNetworkAds.initializedWith == launcher);
        assertEquals("4000001", UnityAds.gameId);
        assertEquals("200000001", StartAppSDK.appId);
        assertEquals("85460dcd", IronSource.appKey);
        // List equality makes the order part of the check: interstitial must come before banner.
        assertEquals(Arrays.asList(IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER), IronSource.initializedUnits);
        assertSame(launcher, MobileAds.initializedWith);

        // An empty Start.io app id leaves Start.io alone.
        StartAppSDK.appId = null;
        // Reads the same file the server serves, then blanks startio.app_id in memory only.
        JSONObject config = config(PILOT);
        config.getJSONObject("startio").put("app_id", "");
        // Feeds the edited config straight into SdkInitializer's response handler, with no server
        // round trip, so only the empty-id branch is exercised.
        new SdkInitializer(launcher).onResponse(config);
        assertNull(StartAppSDK.appId);
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void registrationPostsIdAndCountryFromSimNetworkOrLocale() {
        // The traced order is SIM, then network, then locale. Clearing each source in turn gives
        // DE to de, FR to fr, then the fr-rCA locale to ca, always lower-cased in the form.
        ShadowTelephonyManager telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        telephony.setSimCountryIso("DE");
        telephony.setNetworkCountryIso("FR");
        Launcher[] launcher = new Launcher[1];
        // The Launcher is kept in an array so the lambda can store it for the later fetchConfig
        // calls.
        assertEquals("country=de&id=com.ytube.youtubers&", postedForm(() -> launcher[0] = Robolectric.buildActivity(Launcher.class).setup().get()));

        telephony.setSimCountryIso("");
        assertEquals("country=fr&id=com.ytube.youtubers&", postedForm(() -> launcher[0].fetchConfig()));

        telephony.setNetworkCountryIso("");
        assertEquals("country=ca&id=com.ytube.youtubers&", postedForm(() -> launcher[0].fetchConfig()));

        // So does a CDMA phone whose home operator number is empty.
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals("country=ca&id=com.ytube.youtubers&", postedForm(() -> launcher[0].fetchConfig()));

        // A locale with no country falls back to "us".
        RuntimeEnvironment.setQualifiers("fr");
        // A new Launcher is built after the qualifiers change so that it reads the fr locale,
        // which has no region.
        assertEquals("country=us&id=com.ytube.youtubers&", postedForm(() -> Robolectric.buildActivity(Launcher.class).setup()));
    }

    /** Runs post and returns the form of the registration that it sends. */
    private static String postedForm(Runnable post) {
        // Cleared first so the wait cannot be satisfied by a form left by an earlier request. The
        // form is compared as a raw string, so field order and the trailing ampersand are part of
        // what is checked.
        server.lastForm = null;
        post.run();
        waitUntil(() -> server.lastForm != null);
        return server.lastForm;
    }

    @Test
    public void lockedConfigShowsNewVersionDialogWhoseButtonOpensTheLink() throws Exception {
        // A second server with its own temporary root serves a copy of the config at the same
        // path, with locker.is_locked set to true.
        Path root = Files.createTempDirectory("locked");
        Path pilot = root.resolve(PILOT);
        Files.createDirectories(pilot.getParent());
        JSONObject config = config(PILOT);
        config.getJSONObject("locker").put("is_locked", true);
        Files.write(pilot, config.toString().getBytes());
        ConfigServer locked = new ConfigServer(root, 0);
        // Overridden for this test only: the next @Before resets pilot.server, and finally stops
        // the extra server even if an assert fails.
        System.setProperty("pilot.server", locked.url());
        try {
            Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("NEW VERSION", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // One idle round runs the queued main-looper work, so the click's startActivity is
            // recorded.
            idleFor(0);
            Intent open = shadowOf(launcher).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://server.example/download", open.getDataString());
            // Exactly one activity start is expected, the ACTION_VIEW of the download link, so
            // Main must not also have been started.
            assertNull(shadowOf(launcher).getNextStartedActivity());
        } finally {
            locked.stop();
        }
    }

    @Test
    public void failedRegistrationOrVersionCheckShowsRetryWhoseTapFetchesAgain() throws Exception {
        // The second server takes the registration but has no config.
        ConfigServer empty = new ConfigServer(Files.createTempDirectory("empty"), 0);
        // Two failure paths are tried. With the first address the registration fails. With the
        // second, the registration succeeds but the config file is missing. Both paths must end on
        // the retry view with loading hidden.
        for (String url : new String[]{"http://127.0.0.1:1", empty.url()}) {
            System.setProperty("pilot.server", url);
            Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
            waitUntil(() -> launcher.retryView.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, launcher.loadingView.getVisibility());

            // Pointing back at the shared server before the tap lets the retried fetch succeed and
            // lead on to Main.
            System.setProperty("pilot.server", server.url());
            launcher.retryView.performClick();
            // The tap swaps the two views at once, before any request has completed.
            assertTrue(launcher.loadingView.getVisibility() == View.VISIBLE && launcher.retryView.getVisibility() == View.GONE);
            assertEquals(Main.class.getName(), nextStarted(launcher).getComponent().getClassName());
        }
        empty.stop();
    }
}
