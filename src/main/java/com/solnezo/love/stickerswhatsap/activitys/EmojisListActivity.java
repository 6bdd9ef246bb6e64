/*
 * Shows one pack's stickers in a four-column grid and, when a network is up, loads an interstitial
 * and a native ad for the screen. initView reads the pack from the intent, hands it to
 * EmojiAdapter, and installs EmojiClickHandler as the adapter's callback. Each click opens
 * StickerForWasActivity for the whole pack and then asks BaseActivity to show the interstitial.
 */
package com.solnezo.love.stickerswhatsap.activitys;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solnezo.love.stickerswhatsap.R;
import com.solnezo.love.stickerswhatsap.base.BaseActivity;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

import app.adapters.EmojiAdapter;
import app.ads.EmojiAdListener;
import app.ads.EmojiNativeAdListener;
import helper.StickerHelper;

/**
 * The stickers of one pack (extra emoji_list) under a title (extra title), in a grid; a click
 * opens the pack screen.
 */
public class EmojisListActivity extends BaseActivity {

    /**
     * Set in initView from the intent and passed on unchanged with every click.
     */
    public StickerDataBean stickerPack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emojis_list;
    }

    @Override
    public void initView() {
        stickerPack = (StickerDataBean) getIntent().getSerializableExtra("emoji_list");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        // Must be assigned here for BaseActivity.inflateNativeAd, which adds the ad view to this
        // container.
        emojiNativeLayout = findViewById(R.id.emojiNativeLayout);

        EmojiAdapter adapter = new EmojiAdapter(getLayoutInflater(), this, stickerPack);
        adapter.callback = new EmojiClickHandler();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);

        // With no connected network both ad fields stay null, and showInterstitial and
        // inflateNativeAd then do nothing.
        if (StickerHelper.canShowAds(this)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
            interstitialAd.setAdListener(new EmojiAdListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            nativeAd = new NativeAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
            nativeAd.setAdListener(new EmojiNativeAdListener(this));
            nativeAd.loadAd();
        }
    }

    public class EmojiClickHandler implements EmojiAdapter.EmojiCallback {
        /**
         * position only labels the ad request: position 3 records emoji_3 as lastBannerName, and
         * the started screen gets the full pack whatever was tapped.
         */
        public void onEmojiClick(int position) {
            Intent toPack = new Intent(EmojisListActivity.this, StickerForWasActivity.class);
            toPack.putExtra("sticker_pack", stickerPack);
            startActivity(toPack);
            showInterstitial("emoji_" + position);
        }
    }
}
