/*
 * Static helpers shared by ad placement code and custom Material-style widgets. They cover theme
 * attribute lookup, tint and color blending, shape drawable elevation, reveal and grouped
 * animations, HTTP method checks, and creating ads for several ad networks. resolve is the single
 * theme lookup that resolveBoolean, resolveOrDefault and both resolveOrThrow overloads build on.
 * The ad methods build a network-specific view or ad object, attach a listener, start loading, and
 * some keep the newest object in a public static field. Three methods request the same remote JSON
 * config through the Volley request queue and differ only in which response and error handlers
 * receive it.
 */
package app.ads.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import app.network.RequestQueueSingleton;

import app.ads.UnityAdsListener;
import app.ads.YandexNativeAdListener;
import app.ads.StartAppBannerListener;
import app.ads.UnityBannerListener;
import app.ads.BannerErrorLogger;
import app.ads.NativeAdResponseHandler;
import app.ads.NativeErrorLogger;
import app.ads.InterstitialLoader;
import app.ads.ConfigErrorLogger;
import app.ads.BannerLoader;

import app.ads.ui.circularreveal.CircularRevealWidget;
import app.ads.ui.elevation.ShadowConfig;
import app.ads.ui.shape.CornerTreatment;
import app.ads.ui.shape.CutCornerTreatment;
import app.ads.ui.shape.MaterialShapeDrawable;
import app.ads.ui.shape.RoundedCornerTreatment;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.telvotor.riders.BannerListener;
import com.telvotor.riders.InterstitialListener;

import okhttp3.HttpUrl;

import java.util.List;

public final class AdHelper {

    public static NativeAdLayout nativeAdLayout;
    public static NativeBannerAd nativeBannerAd;
    /**
     * Reassigned on every showYandexInterstitialAndLaunch call, so it holds only the most recently
     * requested interstitial.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;

    /**
     * bannerView, bannerAdView and nativeAdLoader are overwritten by loadUnityBanner,
     * loadYandexBanner and loadNativeBannerAd respectively, so a second call drops this class's
     * reference to the first object.
     */
    public static BannerView  bannerView;
    public static BannerAdView bannerAdView;
    public static NativeAdLoader nativeAdLoader;

    /**
     * The comparison is exact and case-sensitive, so "GET" and "HEAD" return false but "get"
     * returns true. A null method throws NullPointerException.
     */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }


    // A leading no-op animator as long as the longest child keeps the set running until every child is done.
    public static void playTogether(AnimatorSet animatorSet, List<Animator> list) {
        long totalDuration = 0;
        for (int index = 0; index < list.size(); index++) {
            Animator animator = list.get(index);
            // Delay plus duration gives each child's end time. For children of (delay 100,
            // duration 300) and (0, 250), totalDuration ends at 400.
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator filler = ValueAnimator.ofInt(0, 0);
        filler.setDuration(totalDuration);
        // This changes the caller's list in place, so it grows by one. A list that rejects add
        // throws UnsupportedOperationException here.
        list.add(0, filler);
        animatorSet.playTogether(list);
    }

    /**
     * Keeps the percent-encoded forms and does no decoding. A path /a/b with query x=1 gives
     * /a/b?x=1, and a URL with no query gives the path alone.
     */
    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        if (query == null) {
            return path;
        }
        return path + '?' + query;
    }

    /**
     * With resolveRefs set to true, resolveAttribute follows references to the final value. A null
     * result means the theme lacks the attribute, and every caller in this class checks for that.
     */
    public static TypedValue resolve(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue value = resolve(context, attributeResId);
        // Only a boolean value is read. Any other type, or an unresolved attribute, returns
        // defaultValue unchanged. Nonzero data counts as true.
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            defaultValue = value.data != 0;
        }
        return defaultValue;
    }

    /**
     * Returns value.data without checking its type, so the int is read according to the attribute:
     * a color, a packed dimension or a boolean. Unlike resolveOrDefault, a missing attribute
     * throws instead of falling back.
     */
    public static int resolveOrThrow(Context context, int attributeResId, String callerName) {
        TypedValue value = resolve(context, attributeResId);
        if (value != null) {
            return value.data;
        }
        // The message names the caller through callerName. getResourceName throws its own exception if
        // the id is unknown, before this one is built.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", callerName, context.getResources().getResourceName(attributeResId)));
    }

    public static void postToMainThread(Runnable runnable) {
        // Even when called on the main thread, the runnable is queued and runs after the current
        // message rather than at once. A new Handler is created on each call.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0);
    }

    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        // Backgrounds of any other type are left untouched. The equality check skips refreshShadow
        // when the elevation is unchanged, which avoids a needless shadow rebuild.
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) background;
            MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
            if (materialShapeDrawableState.elevation != elevation) {
                materialShapeDrawableState.elevation = elevation;
                materialShapeDrawable.refreshShadow();
            }
        }
    }

    // Sums the elevation of all ancestor views and stores it on the drawable.
    public static void applyParentElevation(View view, MaterialShapeDrawable materialShapeDrawable) {
        ShadowConfig shadowConfig = materialShapeDrawable.drawableState.shadowConfig;
        // Nothing happens without an enabled shadow config. The loop climbs until the parent is no
        // longer a View. For ancestors at 4 and 2 elevation, the offset becomes 6.
        if (shadowConfig != null && shadowConfig.enabled) {
            float parentElevation = 0.0f;
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                parentElevation += ViewCompat.getElevation((View) parent);
                parent = parent.getParent();
            }
            MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
            if (materialShapeDrawableState.compatElevationOffset != parentElevation) {
                materialShapeDrawableState.compatElevationOffset = parentElevation;
                materialShapeDrawable.refreshShadow();
            }
        }
    }

    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        // Returns null when either the tint list or the mode is missing. The color is chosen for
        // the drawable's current state, and 0 is the fallback when no state in the list matches.
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }

    public static void addStartAppBanner(Context context, FrameLayout layout) {
        // The banner spans the layout's width and wraps its height. It is added on top of any
        // existing children and is not kept in a field.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Banner banner = new Banner(context, new StartAppBannerListener());
        layout.addView(banner, layoutParams);
    }

    // Load Unity Ad Banner
    public static void loadUnityBanner(Context context, FrameLayout layout, String adUnitId) {
        // The cast throws ClassCastException unless context is an Activity. The size is fixed at
        // 320x50. Loading starts before the view is attached to the layout.
        bannerView = new BannerView((Activity) context, adUnitId, new UnityBannerSize(320, 50));
        bannerView.setListener(new UnityBannerListener());
        bannerView.load();
        layout.addView(bannerView);
    }

    // Load Yandex Banner Ad
    public static void loadYandexBanner(Context context, FrameLayout layout, String adUnitId) {
        bannerAdView = new BannerAdView(context);
        bannerAdView.setBlockId(adUnitId);
        bannerAdView.setAdSize(AdSize.BANNER_320x100);
        // Unlike the Unity and StartApp banners, this clears every existing child first, so
        // repeated calls leave one Yandex banner. The listener is set before loadAd so that load
        // events reach it.
        layout.removeAllViews();
        layout.addView(bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.setBannerAdEventListener(new BannerListener());
        bannerAdView.loadAd(adRequest);
    }

    // Show StartApp Interstitial & Launch
    public static void showStartAppInterstitialAndLaunch(Context context, ProgressDialog progressDialog, Intent intent) {
        // The constructed object is discarded. The target activity is started, then showAd is
        // called, and the dialog is dismissed on every call.
        new StartAppAd(context);

        context.startActivity(intent);
        StartAppAd.showAd(context);
        progressDialog.dismiss();
    }

    public static void showUnityAdAndLaunch(Context context, ProgressDialog progressDialog, String adUnitId, Intent intent) {
        UnityAds.addListener(new UnityAdsListener(progressDialog, context, intent));
        UnityAds.load(adUnitId);

        // isReady is checked right after load is requested. Both branches dismiss the dialog and
        // start the intent, and only the ready branch shows an ad. The listener also receives the
        // dialog and the intent.
        if (UnityAds.isReady(adUnitId)) {
            progressDialog.dismiss();
            context.startActivity(intent);
            UnityAds.show((Activity) context, adUnitId);
        } else {
            progressDialog.dismiss();
            context.startActivity(intent);
        }
    }


    // Show Yandex Interstitial & Launch
    public static void showYandexInterstitialAndLaunch(Context context, ProgressDialog progressDialog, String adUnitId, Intent intent) {
        // This method neither dismisses the dialog nor starts the intent. Both are passed to
        // InterstitialListener together with the context.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setBlockId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.setInterstitialAdEventListener(new InterstitialListener(context, intent, progressDialog));
        interstitialAd.loadAd(adRequest);
    }

    public static void loadNativeBannerAd(Context context, FrameLayout layout, String adUnitId) {
        NativeBannerView nativeBannerView = new NativeBannerView(context);
        nativeAdLoader = new NativeAdLoader(context);
        nativeAdLoader.setNativeAdLoadListener(new YandexNativeAdListener(nativeBannerView));
        // The view is attached before loading and is handed to the listener, which receives the
        // loaded ad. Images are set to load along with the ad.
        layout.addView(nativeBannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NativeAdRequestConfiguration configuration = new NativeAdRequestConfiguration.Builder(adUnitId)
                .setShouldLoadImagesAutomatically(true)
                .build();
        nativeAdLoader.loadAd(configuration);
    }

    public static void loadPilotBanner(Activity activity, final FrameLayout layout, final String type) {
        // Same config request as fetchPilotAndLaunch and loadPilotBannerConfig. Here the response
        // goes to BannerLoader along with the layout and type, and errors go to BannerErrorLogger.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ads-config.example/apps/sample.app/pilot.json", null, new BannerLoader(activity,layout,type), new BannerErrorLogger());
        RequestQueueSingleton.getInstance(activity).addToRequestQueue(jsonObjectRequest);
    }

    // Shows a blocking progress dialog while the remote ad config is fetched.
    public static void fetchPilotAndLaunch(Context context, Intent intent, String type) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading, Please Wait...");
        // The dialog cannot be closed by the back key or by an outside tap. Both the success and
        // error handlers receive it and the intent, and nothing else in this method dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ads-config.example/apps/sample.app/pilot.json", null, new InterstitialLoader(context, progressDialog, intent, type), new ConfigErrorLogger(context, progressDialog, intent));
        RequestQueueSingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    public static void loadPilotBannerConfig(Context context, FrameLayout layout) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ads-config.example/apps/sample.app/pilot.json", null, new NativeAdResponseHandler(context, layout), new NativeErrorLogger());
        RequestQueueSingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    public static Animator createCircularReveal(CircularRevealWidget circularRevealWidget, float centerX, float centerY, float endRadius) {
        // The property animator is always built. Before Lollipop it is returned alone because
        // ViewAnimationUtils reveal is unavailable there.
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(circularRevealWidget, CircularRevealWidget.RevealProperty.REVEAL_INFO, CircularRevealWidget.RevealEvaluator.EVALUATOR, new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return revealAnimator;
        }
        CircularRevealWidget.RevealInfo revealInfo = circularRevealWidget.getRevealInfo();
        if (revealInfo != null) {
            float startRadius = revealInfo.radius;
            // The clip starts at the widget's current reveal radius. Centers are truncated to int,
            // so 10.7 becomes 10. A null RevealInfo falls through to the exception below.
            Animator clipAnimator = ViewAnimationUtils.createCircularReveal((View) circularRevealWidget, (int) centerX, (int) centerY, startRadius, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(revealAnimator, clipAnimator);
            return animatorSet;
        }
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // Only 1 selects a cut corner. Every other value, including 0 and negatives, selects
        // rounded.
        return cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Uses Euclidean distance through hypot, which avoids intermediate overflow of the squared
        // terms. For example, (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static int resolveOrDefault(Context context, int attributeResId, int defaultValue) {
        TypedValue value = resolve(context, attributeResId);
        // Like resolveOrThrow, this does no type check on the value, and a missing attribute
        // returns defaultValue.
        return value == null ? defaultValue : value.data;
    }

    public static int resolveOrThrow(View view, int attributeResId) {
        Context context = view.getContext();
        // The message names the view's class. getCanonicalName returns null for anonymous or local
        // classes, and String.format then prints "null".
        return resolveOrThrow(context, attributeResId, view.getClass().getCanonicalName());
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        // A resource reference is loaded through AppCompatResources with this context. A raw color
        // literal has resource id 0, so it skips that path and is read by the array's own
        // getColorStateList.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes, int index) {
        int resourceId;
        // Same rule as the TypedArray overload. The presence and resource id checks go through the
        // wrapped TypedArray, while the fallback read uses TintTypedArray.
        if (attributes.getWrappedTypeArray().hasValue(index) && (resourceId = attributes.getWrappedTypeArray().getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return attributes.getColorStateList(index);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        // A drawable reference is inflated through AppCompatResources. A null result, or a value
        // without a resource id, falls back to the array's own getDrawable.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(index);
    }

    public static TextView getTextViewWithText(Toolbar toolbar, CharSequence text) {
        int index = 0;
        // Only direct children are searched, and the first match in child order wins.
        // TextUtils.equals compares characters, so a styled title matches a plain String with the
        // same text. The method returns null when nothing matches.
        while (index < toolbar.getChildCount()) {
            View child = toolbar.getChildAt(index);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
            index++;
        }
        return null;
    }

    public static boolean invalidatesCache(String method) {
        // Case-sensitive, with exactly five methods. For example, "GET" and "post" both return
        // false.
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    public static boolean isFontScaleAtLeast1_3(Context context) {
        // The bound is inclusive, so a font scale of exactly 1.3 returns true.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isFontScaleAtLeast2_0(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    public static boolean isRtl(View view) {
        // Compares against the view's resolved layout direction, not the locale.
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // Scales the overlay color's alpha and composites it over the background color.
    public static int blendOverlay(int backgroundColor, int overlayColor, float overlayAlpha) {
        // For an overlay alpha of 200 and overlayAlpha 0.5, the overlay is composited at alpha
        // 100.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    // Maps a tint mode attribute value to its PorterDuff mode.
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode mode) {
        // Only 3, 5, 9, 14, 15 and 16 are mapped. Any other value returns the mode argument
        // unchanged, so that argument acts as the default.
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }

    public static float lerp(float start, float stop, float fraction) {
        // The fraction is not clamped. Start 10, stop 20 gives 12.5 at 0.25 and 25 at 1.5. A
        // fraction of 0 returns start and 1 returns stop.
        return fraction * stop + (1.0f - fraction) * start;
    }

}
