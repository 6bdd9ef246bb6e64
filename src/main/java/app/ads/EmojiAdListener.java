/*
 * Watches the interstitial ad on the emoji list screen. It asks for a new ad once one is closed,
 * and records clicks and impressions through AppUtils.trackEvent.
 */
package app.ads;

import com.solnezo.love.stickerswhatsap.activitys.EmojisListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import common.AppUtils;

public class EmojiAdListener  extends AdListener {
    public final EmojisListActivity activity;

    public EmojiAdListener(EmojisListActivity emojisListActivity){
        this.activity = emojisListActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The next interstitial is requested so a loaded one is ready.
        this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The label joins a c_ prefix (s_ for impressions) with the activity's lastBannerName as
        // it is at the moment of the event.
        AppUtils.trackEvent(this.activity, "adx_inter", "emojiList_click", "c_"+this.activity.lastBannerName);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AppUtils.trackEvent(this.activity, "adx_inter", "emojiList_show", "s_"+this.activity.lastBannerName);
    }
}
