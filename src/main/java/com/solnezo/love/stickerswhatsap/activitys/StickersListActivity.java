/*
 * Lists many packs, one row each, and opens the tapped pack's own screen. initView takes the pack
 * list from the sticker_list extra, sizes the previews for StickerPackAdapter, and sets
 * PackClickHandler as its callback. When a network is up it also loads an interstitial, which each
 * click tries to show.
 */
package com.solnezo.love.stickerswhatsap.activitys;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solnezo.love.stickerswhatsap.R;
import com.solnezo.love.stickerswhatsap.base.BaseActivity;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

import java.util.ArrayList;

import app.adapters.StickerPackAdapter;
import app.ads.StickersAdListener;
import helper.StickerHelper;

/**
 * A list of packs (extra sticker_list) under a title (extra title): one row a pack with its name,
 * size and previews; a click opens the pack screen.
 */
public class StickersListActivity extends BaseActivity {

    /**
     * Previews a row; the width formula below divides by COLUMNS - 1, so this must stay above 1.
     */
    public static final int COLUMNS = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stickers_list;
    }

    @Override
    public void initView() {
        // Unchecked cast: the extra must be an ArrayList of StickerDataBean.
        ArrayList<StickerDataBean> stickerPacks = (ArrayList<StickerDataBean>) getIntent().getSerializableExtra("sticker_list");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));

        StickerPackAdapter adapter = new StickerPackAdapter(this, stickerPacks);
        adapter.callback = new PackClickHandler();
        // The previews fill the row: what is left beside them is shared out between them.
        int rowWidth = getResources().getDisplayMetrics().widthPixels - 2 * getResources().getDimensionPixelSize(R.dimen.row_padding);
        adapter.columns = COLUMNS;
        // Example: width 1080 and row_padding 16 give rowWidth 1048; with preview 200 the spare
        // 248 pixels over 3 gaps give 82, as integer division drops the remainder.
        adapter.itemWidth = (rowWidth - COLUMNS * getResources().getDimensionPixelSize(R.dimen.preview)) / (COLUMNS - 1);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        if (StickerHelper.canShowAds(this)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
            interstitialAd.setAdListener(new StickersAdListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public class PackClickHandler implements StickerPackAdapter.PackCallback {
        /**
         * The tapped pack is passed whole, so StickerForWasActivity needs no lookup, and its name
         * labels the ad request.
         */
        public void onPackClick(StickerDataBean pack) {
            Intent toPack = new Intent(StickersListActivity.this, StickerForWasActivity.class);
            toPack.putExtra("sticker_pack", pack);
            startActivity(toPack);
            showInterstitial(pack.name);
        }
    }
}
