/*
 * Walks each screen after Launcher by clicking their views: Main, Next, List, Starter, Content and
 * Close. Each test checks which activity a click starts and which extras it carries. guide builds
 * the title, image and paragraph intent that Starter and Content read, which are the same extras
 * List puts on the entry it opens. Anything that arrives later, such as list rows, ad slots and
 * follow-up screens, is polled for through the looper rather than asserted right after setup.
 */
package com.telvotor.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ytube.youtubers.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppTest {

    /**
     * The three extras the guide screens read. The image value decides what Content's figure
     * shows.
     */
    private static Intent guide(Class<? extends Activity> screen, String image) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("title", "Title").putExtra("image", image).putExtra("paragraph", "Paragraph");
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertOpensStorePage(Activity activity) {
        // Takes the next started intent off the queue, so it must be called right after the rate
        // click it checks.
        assertEquals("market://details?id=com.ytube.youtubers", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void mainStartsNextThroughTheInterstitialRatesAndGoesBackToClose() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // nextStarted waits, because Next is only started once the ad flow in front of it
        // finishes.
        main.startCard.performClick();
        assertOpens(Next.class, nextStarted(main));
        main.rateCard.performClick();
        assertOpensStorePage(main);
        main.onBackPressed();
        // Read without waiting, because back starts Close directly.
        assertOpens(Close.class, shadowOf(main).getNextStartedActivity());

        // Next opens even when the ad config can't be fetched.
        System.setProperty("pilot.server", "http://127.0.0.1:1");
        // The server address was made unreachable just above. The @Before of the next test
        // restores it.
        main.startCard.performClick();
        assertOpens(Next.class, nextStarted(main));
        // A dialog must have been shown during the flow, and it must no longer be showing once
        // Next has started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nextOpensListThroughTheRewardedAd() {
        Next next = Robolectric.buildActivity(Next.class).setup().get();
        next.nextCard.performClick();
        assertOpens(List.class, nextStarted(next));
    }

    @Test
    public void listShowsTheManualAndARowOpensStarterWithItsEntry() {
        List list = Robolectric.buildActivity(List.class).setup().get();
        // The served manual gives two rows: a heading row and one entry row. The entry row is the
        // one that opens Starter with its title, image and paragraph.
        waitUntil(() -> list.recyclerView.getChildCount() == 2);
        assertEquals("Getting started", ((TextView) list.recyclerView.getChildAt(0)).getText().toString());
        list.recyclerView.getChildAt(1).performClick();
        Intent starter = shadowOf(list).getNextStartedActivity();
        assertOpens(Starter.class, starter);
        assertEquals("Your first ride", starter.getStringExtra("title"));
        assertEquals("https://server.example/images/ride.png", starter.getStringExtra("image"));
        assertEquals("Follow the steps on each page, then come back for the next one.", starter.getStringExtra("paragraph"));
    }

    @Test
    public void starterOpensContentWithItsEntryAndRates() {
        Starter starter = Robolectric.buildActivity(Starter.class, guide(Starter.class, "img")).setup().get();
        starter.nextCard.performClick();
        Intent content = shadowOf(starter).getNextStartedActivity();
        assertOpens(Content.class, content);
        assertEquals("Title", content.getStringExtra("title"));
        assertEquals("img", content.getStringExtra("image"));
        assertEquals("Paragraph", content.getStringExtra("paragraph"));
        // The star image opens the same store page as Main's rate card.
        starter.starRateImage.performClick();
        assertOpensStorePage(starter);
    }

    @Test
    public void contentShowsItsEntryWithNoCardOrTheLoadingPlaceholder() {
        // An empty image value gives the no_card_img drawable straight away.
        Content content = Robolectric.buildActivity(Content.class, guide(Content.class, "")).setup().get();
        assertEquals("Title", content.heading.getText().toString());
        assertEquals("Paragraph", content.paragraph.getText().toString());
        assertEquals(R.drawable.no_card_img, shadowOf(content.figure.getDrawable()).getCreatedFromResId());

        // A non-empty URL shows the groundback drawable. The check runs before the looper idles,
        // so it sees that placeholder rather than a loaded image.
        content = Robolectric.buildActivity(Content.class, guide(Content.class, "https://server.example/images/ride.png")).setup().get();
        assertEquals(R.drawable.groundback, shadowOf(content.figure.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void closeFillsItsSlotsAndBackOpensExitRateHomeDialog() {
        Close close = Robolectric.buildActivity(Close.class).setup().get();
        FrameLayout top = close.findViewById(R.id.adview_holder_top);
        FrameLayout bottom = close.findViewById(R.id.adview_holder_bottom);
        FrameLayout display = close.findViewById(R.id.display_holder);
        // All three ad slots must gain a child view. They fill asynchronously, so this polls
        // instead of asserting at once.
        waitUntil(() -> top.getChildCount() > 0 && bottom.getChildCount() > 0 && display.getChildCount() > 0);

        close.onBackPressed();
        // Back does not finish Close. It shows a dialog that has its own display_holder slot,
        // which fills the same way.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        FrameLayout dialogSlot = dialog.findViewById(R.id.display_holder);
        waitUntil(() -> dialogSlot.getChildCount() > 0);
        // Clicked in this order so exit, which finishes Close, comes last.
        dialog.findViewById(R.id.home).performClick();
        assertOpens(Main.class, shadowOf(close).getNextStartedActivity());
        dialog.findViewById(R.id.rate).performClick();
        assertOpensStorePage(close);
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(close.isFinishing());
    }
}
