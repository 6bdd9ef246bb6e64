/*
 * Watches the interstitial ad on the sticker list screen. It requests a new ad after one closes,
 * and tracks clicks and impressions with fixed labels.
 */
package app.ads;

import com.solnezo.love.stickerswhatsap.activitys.StickersListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import common.AppUtils;

public class StickersAdListener extends AdListener {

    public final StickersListActivity activity;

    public StickersAdListener(StickersListActivity stickersListActivity){
        this.activity = stickersListActivity;
    }
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // A new interstitial is requested.
        this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Unlike the other interstitial listeners, this one sends no banner name with the event.
        AppUtils.trackEvent(this.activity, "adx_inter", "StickerList", "click");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AppUtils.trackEvent(this.activity, "adx_inter", "StickerList", "show");
    }
}
