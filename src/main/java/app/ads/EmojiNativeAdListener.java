/*
 * Watches the native ad on the emoji list screen. When the ad loads, the activity inflates it;
 * clicks and impressions are reported through AppUtils.reportEvent.
 */
package app.ads;

import com.solnezo.love.stickerswhatsap.activitys.EmojisListActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import common.AppUtils;

public class EmojiNativeAdListener implements NativeAdListener {

    public final EmojisListActivity activity;

    public EmojiNativeAdListener(EmojisListActivity emojisListActivity) {
        this.activity = emojisListActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.activity.nativeAd;
        // Only the ad the activity holds right now is inflated. A callback for an ad that has been
        // replaced or cleared is ignored.
        if (nativeAd == null || nativeAd != ad)
        {
            return;
        }
        this.activity.inflateNativeAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
        AppUtils.reportEvent(this.activity, "fb_native", "EmojiList", "click");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AppUtils.reportEvent(this.activity, "fb_native", "EmojiList", "show");
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

}
