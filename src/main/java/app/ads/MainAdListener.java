/*
 * Watches the interstitial ad on the main screen. It requests a new ad after one closes, and logs
 * clicks and impressions, labelled with the activity's lastBannerName.
 */
package app.ads;

import com.solnezo.love.stickerswhatsap.activitys.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import common.AppUtils;

public class MainAdListener extends AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // A fresh interstitial is loaded, ready for the next show.
        this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The label is the c_ prefix plus the banner name; impressions below use s_.
        AppUtils.trackEvent(this.activity, "adx_inter", "main_click", "c_"+this.activity.lastBannerName);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AppUtils.trackEvent(this.activity, "adx_inter", "main_show", "s_"+this.activity.lastBannerName);
    }
}
