/*
 * Renders a Facebook native ad into a slot once it loads. A new NativeAdLayout is appended to the
 * container and the native banner layout is inflated into it. Its text views and call-to-action
 * button are then filled from the ad, and the ad is registered for clicks. Values are read from
 * the NativeAd given to the constructor, not the Ad argument, so the listener must be attached to
 * that same ad.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.ytube.youtubers.R;

import java.util.ArrayList;

/**
 * Facebook native ad listener. On load it renders the ad into container in a new NativeAdLayout,
 * laid out as a native banner. Failures are only printed.
 */
public final class FacebookNativeAdListener implements NativeAdListener {
    public final Context context;
    public final FrameLayout container;
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(Context context, FrameLayout container, NativeAd nativeAd) {
        this.context = context;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Clears any earlier view registration of this ad before it is bound to the new layout
        // below.
        nativeAd.unregisterView();
        NativeAdLayout adLayout = new NativeAdLayout(context);
        // Existing children of the container are not removed, so the new ad layout is added beside
        // whatever the slot already holds.
        container.addView(adLayout);
        // attachToRoot is false: adLayout only supplies layout params, and the view is added to it
        // on the next line.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_banner_ad_layout, adLayout, false);
        adLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Index 0 puts the AdOptionsView first among the ad choices container's children.
        adChoicesContainer.addView(new AdOptionsView(context, nativeAd, adLayout), 0);

        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView iconView = adView.findViewById(R.id.native_icon_view);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);

        callToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row keeps its shape when the
        // ad has no call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        title.setText(nativeAd.getAdvertiserName());
        socialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button take clicks; iconView is passed as the ad's icon view.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        nativeAd.registerViewForInteraction(adView, iconView, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors go only to standard error; the container is left as it was.
        System.err.println(adError);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
