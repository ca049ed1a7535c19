/*
 * Gives every app test a local ConfigServer that serves the files under stubs/server, and points
 * the pilot.server system property at it before each test. It also provides helpers that run the
 * main looper until work posted by background requests has completed. waitUntil and nextStarted
 * poll by idling the looper in short rounds. launch turns a started intent into a live activity.
 * config reads the same JSON files that the server serves, so tests can edit them or compare
 * against them.
 */
package com.telvotor.riders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.ConfigServer;

/**
 * Runs the app as its host would: against the stand-in config server, with pilot.server pointing
 * at it and Picasso's provider set up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Built once and then shared across all test classes in the same JVM, because startServer only
     * creates it while it is still null.
     */
    public static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new ConfigServer(Paths.get("stubs/server"), 0);
        }
    }

    @Before
    public void pointAtServer() {
        // Reset before every test because several tests point pilot.server at another server or at
        // an unreachable address; without this, the next test would inherit that address.
        System.setProperty("pilot.server", server.url());
        // Creating PicassoProvider hands Picasso the application context that Picasso.get() relies
        // on.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier done) {
        // The deadline is wall-clock time, checked only between 20 ms idle rounds. A condition
        // that is already true returns before the looper runs at all.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleFor(20);
        }
    }

    /** Runs the main looper for millis, so that requests in flight complete. */
    public static void idleFor(long millis) {
        // The do-while always runs one idle round, so idleFor(0) still drains the tasks that are
        // queued on the main looper.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping between idles lets background threads progress and post their results
                // back to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Waits until activity starts another and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
        // one-element array rather than calling it a second time.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity that intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The activity class is found again from the intent's component name, so an intent without
        // a component throws here.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The config at path below stubs/server. */
    public static JSONObject config(String path) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server", path))));
    }
}
