/*
 * Follows the app's screens in one run. Each screen gets 1.5 s of looper time, its visible view
 * tree is printed, and the activity it started is launched next, until a screen starts none. print
 * recurses depth-first with two more spaces per level. It names each view by class, resource id
 * and text, and skips hidden views together with their children.
 */
package com.telvotor.riders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: launches Launcher against the stand-in config server, follows each screen
 * that is started and prints it. Run with mvn -q test -Dtest=Start.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(Launcher.class).setup().get();
        while (screen != null) {
            idleFor(1500);
            print(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // One intent per screen is followed. Any other intents that screen started stay queued
            // and are never printed.
            screen = next == null ? null : launch(next);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        print(screen.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden parent hides its whole subtree from the output, even visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without a positive id, such as View.NO_ID (-1), print no id part.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
