/*
 * Reports taps and impressions of the main screen's native ad through AppUtils.reportEvent, under
 * category fb_native and screen Main. It takes no action on load, error or media download.
 */
package app.ads;

import com.solnezo.love.stickerswhatsap.activitys.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import common.AppUtils;

public class MainNativeAdListener implements NativeAdListener {

    public final MainActivity activity;
    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        AppUtils.reportEvent(this.activity, "fb_native", "Main", "click");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        AppUtils.reportEvent(this.activity, "fb_native", "Main", "show");
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
