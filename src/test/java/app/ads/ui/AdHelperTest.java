/*
 * Robolectric unit tests of AdHelper's static helpers, grouped by area. The groups cover HTTP
 * method rules, theme attributes, tint and colour parsing, corner treatments and elevation
 * refresh. They also cover circular reveal, animator grouping, toolbar text lookup, font scale and
 * layout direction, and main thread posting. setUp builds a new activity with an AppCompat light
 * theme before every test; the attribute checks depend on it, since isLightTheme resolves and
 * navigationIcon does not. The small helpers countRefreshes and RevealView let tests observe
 * invalidations and the current reveal circle.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.ytube.youtubers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.ui.circularreveal.CircularRevealWidget;
import app.ads.ui.elevation.ShadowConfig;
import app.ads.ui.shape.CutCornerTreatment;
import app.ads.ui.shape.MaterialShapeDrawable;
import app.ads.ui.shape.RoundedCornerTreatment;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A light AppCompat theme, so isLightTheme resolves to true and navigationIcon stays unset
        // for the lookups in themeAttributes.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @Test
    public void httpMethodRulesAndRequestPath() {
        // permitsRequestBody is false for uppercase GET and HEAD but true for lowercase get, so
        // the method name is compared case-sensitively.
        assertFalse(AdHelper.permitsRequestBody("GET") || AdHelper.permitsRequestBody("HEAD"));
        assertTrue(AdHelper.permitsRequestBody("POST") && AdHelper.permitsRequestBody("get"));
        for (String method : new String[]{"POST", "PATCH", "PUT", "DELETE", "MOVE"}) {
            // These five methods invalidate the cache, while GET and lowercase post do not; this
            // comparison is case-sensitive too.
            assertTrue(AdHelper.invalidatesCache(method));
        }
        assertFalse(AdHelper.invalidatesCache("GET") || AdHelper.invalidatesCache("post"));
        assertEquals("/a/b", AdHelper.requestPath(HttpUrl.parse("https://h/a/b")));
        assertEquals("/a?x=1&y", AdHelper.requestPath(HttpUrl.parse("https://h/a?x=1&y")));
    }

    @Test
    public void themeAttributes() {
        int isLight = androidx.appcompat.R.attr.isLightTheme;
        int missing = androidx.appcompat.R.attr.navigationIcon;
        // resolveBoolean returns the theme's value when the attribute resolves and the given
        // default when it does not.
        assertTrue(AdHelper.resolveBoolean(activity, isLight, false));
        assertTrue(AdHelper.resolveBoolean(activity, missing, true));
        // colorAccent resolves to a colour, not a boolean, so the default stands.
        assertFalse(AdHelper.resolveBoolean(activity, androidx.appcompat.R.attr.colorAccent, false));
        // resolve returns null for an unset attribute, so resolveOrDefault falls back to 7; for a
        // set attribute it returns the same data as resolve.
        assertNull(AdHelper.resolve(activity, missing));
        assertEquals(7, AdHelper.resolveOrDefault(activity, missing, 7));
        int data = AdHelper.resolve(activity, isLight).data;
        assertEquals(data, AdHelper.resolveOrDefault(activity, isLight, 7));
        // The View overload reads through the view's context and returns the raw data value.
        assertEquals(data, AdHelper.resolveOrThrow(new View(activity), isLight));
        // The message must start with the component name passed in and the attribute's full
        // resource name, package included.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AdHelper.resolveOrThrow(activity, missing, "Chip"));
        assertTrue(e.getMessage().startsWith("Chip requires a value for the com.ytube.youtubers:attr/navigationIcon attribute"));
    }

    @Test
    public void tintAndColour() {
        Drawable drawable = activity.getDrawable(R.drawable.groundback);
        // A tint filter needs both a colour list and a mode; either one null gives null.
        assertNull(AdHelper.createTintFilter(drawable, null, PorterDuff.Mode.SRC_IN));
        assertNull(AdHelper.createTintFilter(drawable, ColorStateList.valueOf(Color.RED), null));
        // Each listed integer is expected to map to the PorterDuff mode beside it.
        assertEquals(PorterDuff.Mode.SRC_OVER, AdHelper.parseTintMode(3, null));
        assertEquals(PorterDuff.Mode.SRC_IN, AdHelper.parseTintMode(5, null));
        assertEquals(PorterDuff.Mode.SRC_ATOP, AdHelper.parseTintMode(9, null));
        assertEquals(PorterDuff.Mode.MULTIPLY, AdHelper.parseTintMode(14, null));
        assertEquals(PorterDuff.Mode.SCREEN, AdHelper.parseTintMode(15, null));
        assertEquals(PorterDuff.Mode.ADD, AdHelper.parseTintMode(16, null));
        // A value outside the pairs above returns the default passed in, DST here.
        assertEquals(PorterDuff.Mode.DST, AdHelper.parseTintMode(4, PorterDuff.Mode.DST));
        // Half of alpha 255 rounds to 128: white over black at 128/255.
        assertEquals(Color.rgb(128, 128, 128), AdHelper.blendOverlay(Color.BLACK, Color.WHITE, 0.5f));

        // The three attributes are a colour resource, a drawable resource and a literal colour, so
        // each lookup path is exercised.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@android:color/white")
                .addAttribute(android.R.attr.background, "@drawable/groundback")
                .addAttribute(android.R.attr.tint, "#FF0000").build();
        // Indices into this array are the positions the getters below receive: 0 background, 1
        // textColor, 2 tint.
        int[] ids = {android.R.attr.background, android.R.attr.textColor, android.R.attr.tint};
        TypedArray attrs = activity.obtainStyledAttributes(set, ids);
        TintTypedArray tintAttrs = TintTypedArray.obtainStyledAttributes(activity, set, ids);
        // getColorStateList must give the same answer from a plain TypedArray and from a
        // TintTypedArray, for a resource reference and a literal colour alike.
        assertEquals(Color.WHITE, AdHelper.getColorStateList(activity, attrs, 1).getDefaultColor());
        assertEquals(Color.RED, AdHelper.getColorStateList(activity, attrs, 2).getDefaultColor());
        assertEquals(Color.WHITE, AdHelper.getColorStateList(activity, tintAttrs, 1).getDefaultColor());
        assertEquals(Color.RED, AdHelper.getColorStateList(activity, tintAttrs, 2).getDefaultColor());
        // getDrawable must load from the referenced resource id, which the Robolectric shadow
        // records.
        assertEquals(R.drawable.groundback, shadowOf(AdHelper.getDrawable(activity, attrs, 0)).getCreatedFromResId());
    }

    @Test
    public void cornerTreatments() {
        // Value 1 gives cut corners; 0 and 2 give rounded ones.
        assertTrue(AdHelper.createCornerTreatment(0) instanceof RoundedCornerTreatment);
        assertTrue(AdHelper.createCornerTreatment(1) instanceof CutCornerTreatment);
        assertTrue(AdHelper.createCornerTreatment(2) instanceof RoundedCornerTreatment);
    }

    /** Counts how often a drawable asks to be drawn anew. */
    private static int[] countRefreshes(MaterialShapeDrawable drawable) {
        // A one-element array, so the anonymous callback can increment a count the test reads
        // back.
        int[] count = new int[1];
        drawable.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
                // Each invalidateSelf on the drawable lands here.
                count[0]++;
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        return count;
    }

    @Test
    public void elevationRefreshesTheShadowOnlyOnAChange() {
        FrameLayout parent = new FrameLayout(activity);
        parent.setElevation(3f);
        View view = new View(activity);
        parent.addView(view);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        view.setBackground(drawable);
        int[] refreshes = countRefreshes(drawable);

        // A second call with the same elevation must not refresh again, so two calls leave one
        // refresh.
        AdHelper.setElevation(view, 4f);
        AdHelper.setElevation(view, 4f);
        assertEquals(4f, drawable.drawableState.elevation, 0f);
        assertEquals(1, refreshes[0]);

        // Without a ShadowConfig, applying the parent elevation triggers no refresh.
        AdHelper.applyParentElevation(view, drawable);
        assertEquals(1, refreshes[0]);
        drawable.drawableState.shadowConfig = new ShadowConfig();
        drawable.drawableState.shadowConfig.enabled = true;
        // With the shadow enabled, the parent's elevation 3 becomes the offset; repeating the call
        // with the same value adds nothing, so the count goes from 1 to 2 only.
        AdHelper.applyParentElevation(view, drawable);
        AdHelper.applyParentElevation(view, drawable);
        assertEquals(3f, drawable.drawableState.compatElevationOffset, 0f);
        assertEquals(2, refreshes[0]);
    }

    /** A view that can be revealed. */
    public static final class RevealView extends View implements CircularRevealWidget {
        /**
         * Public so the test can set the starting circle directly.
         */
        public RevealInfo revealInfo;

        public RevealView(Context context) {
            super(context);
        }

        public RevealInfo getRevealInfo() {
            return revealInfo;
        }

        public void setRevealInfo(RevealInfo revealInfo) {
            this.revealInfo = revealInfo;
        }
    }

    @Test
    public void circularRevealNeedsRevealInfoAndAnimatesIt() {
        RevealView view = new RevealView(activity);
        activity.setContentView(view);
        // Without a starting RevealInfo, createCircularReveal must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AdHelper.createCircularReveal(view, 1, 2, 30));
        view.revealInfo = new CircularRevealWidget.RevealInfo(0, 0, 10);
        // The result is expected to be an AnimatorSet whose first child drives the reveal
        // property.
        AnimatorSet set = (AnimatorSet) AdHelper.createCircularReveal(view, 10, 20, 30);
        ObjectAnimator reveal = (ObjectAnimator) set.getChildAnimations().get(0);
        // Halfway from centre (0, 0) radius 10 to centre (10, 20) radius 30, each field sits
        // midway: 5, 10 and 20.
        reveal.setCurrentFraction(0.5f);
        assertEquals(5f, view.revealInfo.centerX, 0f);
        assertEquals(10f, view.revealInfo.centerY, 0f);
        assertEquals(20f, view.revealInfo.radius, 0f);
    }

    @Test
    public void playTogetherAddsAFillerAsLongAsTheLongestChild() {
        // a ends at 100 + 300 = 400 ms and b at 350 ms, so the longest child runs to 400.
        ValueAnimator a = ValueAnimator.ofInt(0, 1).setDuration(300);
        a.setStartDelay(100);
        ValueAnimator b = ValueAnimator.ofInt(0, 1).setDuration(350);
        List<Animator> list = new ArrayList<>(Arrays.asList(a, b));
        // playTogether changes the list passed in: a filler lasting 400 ms is inserted at index 0,
        // giving three entries.
        AdHelper.playTogether(new AnimatorSet(), list);
        assertEquals(3, list.size());
        assertEquals(400, list.get(0).getDuration());
    }

    @Test
    public void textViewWithTextIsTheFirstDirectChildMatch() {
        Toolbar toolbar = new Toolbar(activity);
        TextView first = new TextView(activity);
        first.setText("Guide");
        TextView second = new TextView(activity);
        second.setText("Guide");
        // Two direct children with equal text, so the one added first must be returned.
        toolbar.addView(first);
        toolbar.addView(second);
        assertSame(first, AdHelper.getTextViewWithText(toolbar, "Guide"));
        // Text that no child shows gives null.
        assertNull(AdHelper.getTextViewWithText(toolbar, "Other"));
    }

    @Test
    public void fontScaleBoundsAndRtl() {
        // Boundaries: 1.3 counts as at least 1.3 but not as at least 2.0; 2.0 counts; 1.29 falls
        // below 1.3.
        RuntimeEnvironment.setFontScale(1.3f);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AdHelper.isFontScaleAtLeast1_3(context));
        assertFalse(AdHelper.isFontScaleAtLeast2_0(context));
        RuntimeEnvironment.setFontScale(2.0f);
        assertTrue(AdHelper.isFontScaleAtLeast2_0(context));
        // The same application context is queried after each change, so the helpers are expected
        // to read the current configuration every time.
        RuntimeEnvironment.setFontScale(1.29f);
        assertFalse(AdHelper.isFontScaleAtLeast1_3(context));

        View view = new View(activity);
        // The view is attached to the activity before isRtl is asked, first with the default
        // direction and then with RTL set.
        activity.setContentView(view);
        assertFalse(AdHelper.isRtl(view));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertTrue(AdHelper.isRtl(view));
    }

    @Test
    public void postToMainThreadRunsLaterNotAtOnce() {
        boolean[] ran = new boolean[1];
        // The task must not run inline even when posted from the main thread; it runs only once
        // the paused main looper is idled.
        AdHelper.postToMainThread(() -> ran[0] = true);
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
