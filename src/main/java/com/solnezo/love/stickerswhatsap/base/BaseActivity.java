/*
 * Base for the app's screens: onCreate sets the layout that getLayoutId names and then calls
 * initView, so subclasses find their views there. It also holds the ad objects that subclasses
 * create. showInterstitial shows the interstitial once it is ready, and inflateNativeAd builds the
 * native ad from native_ad_layout into emojiNativeLayout and binds its fields and clicks. Both
 * read fields that the subclass must set first, and both return without effect while the ad is
 * null.
 */
package com.solnezo.love.stickerswhatsap.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.InterstitialAd;
import com.solnezo.love.stickerswhatsap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen built from its layout, with the ad slots that the screens share.
 */
public abstract class BaseActivity extends Activity {
    /**
     * A subclass that loads a native ad must set this before inflateNativeAd runs, since that
     * method adds to it without a null check.
     */
    public NativeAdLayout emojiNativeLayout;

    public NativeAd nativeAd;

    /**
     * Label of the last screen or banner for which a click asked for an ad.
     */
    public String lastBannerName = "";

    public InterstitialAd interstitialAd;
    /**
     * True once inflateNativeAd has bound an ad; nothing in this class resets it.
     */
    public boolean adInflated = false;

    /**
     * Layout resource set as the content view before initView runs.
     */
    public abstract int getLayoutId();

    /**
     * Runs once in each onCreate, after the layout is set, so findViewById works inside it.
     */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView looks up views that exist only after setContentView.
        setContentView(getLayoutId());
        initView();
    }

    /**
     * The name is recorded even when no ad is shown; the interstitial appears only once it has
     * finished loading, otherwise nothing happens.
     */
    public final void showInterstitial(String bannerName) {
        lastBannerName = bannerName;
        // For example, a tap right after the screen starts records the name and shows nothing,
        // because the ad has not loaded yet.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Returns without change when the ad has not loaded or has been invalidated; the caller
     * retries on the next activity result.
     */
    public void inflateNativeAd() {
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            return;
        }
        // A loaded ad that has been invalidated is skipped too, leaving adInflated unchanged.
        if (nativeAd.isAdInvalidated()) {
            return;
        }
        // Detaches the ad from any views registered before, so it is registered on one set of
        // views only.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching so the view can be added only after the old ones are removed.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, emojiNativeLayout, false);
        // The container holds exactly one ad view; a second inflation replaces the first instead
        // of stacking.
        emojiNativeLayout.removeAllViews();
        emojiNativeLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the whole ad container, then placed first in its own
        // slot.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, emojiNativeLayout);
        // Clears whatever the slot held in the inflated layout, so exactly one options view sits
        // in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout, so the ad keeps its size when there is
        // no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The text is set even when the button is hidden.
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the title, CTA button and media view to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        // Only the title, call to action and media react to clicks; body and social context do
        // not.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        // Tag the ad views with their native component types.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

        // Set only after the views are bound, so an early return above leaves it false and the
        // next retry tries again.
        adInflated = true;
    }
}
