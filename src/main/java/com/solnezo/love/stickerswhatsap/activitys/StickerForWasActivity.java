/*
 * Shows one pack as a grid whose cells are a quarter of the screen wide, plus a large view that
 * StickerClickHandler fills with the tapped sticker. The pack comes from the sticker_pack extra,
 * and the large image loads through the content URI that the provider serves for each sticker
 * file.
 */
package com.solnezo.love.stickerswhatsap.activitys;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnezo.love.stickerswhatsap.R;
import com.solnezo.love.stickerswhatsap.base.BaseActivity;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

import app.adapters.StickerGridAdapter;
import common.AppUtils;

/**
 * One pack (extra sticker_pack): its name and its stickers in a grid; a click shows that sticker
 * large above the grid.
 */
public class StickerForWasActivity extends BaseActivity {

    public static final int COLUMNS = 4;

    public StickerDataBean stickerPack;
    public ImageView largeSticker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sticker_for_was;
    }

    @Override
    public void initView() {
        // The extra is required: the next line reads its name.
        stickerPack = (StickerDataBean) getIntent().getSerializableExtra("sticker_pack");
        ((TextView) findViewById(R.id.title)).setText(stickerPack.name);
        largeSticker = findViewById(R.id.sticker_large);

        // 8 dp in pixels, for example 16 at density 2.0.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        // Screen width split by COLUMNS, for example 1080 / 4 = 270 pixels a cell.
        int itemWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        StickerGridAdapter adapter = new StickerGridAdapter(getLayoutInflater(), itemWidth, padding, stickerPack);
        adapter.callback = new StickerClickHandler();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        recyclerView.setAdapter(adapter);
    }

    public class StickerClickHandler implements StickerGridAdapter.ClickCallback {
        public void onStickerClick(int position) {
            largeSticker.setImageURI(AppUtils.getStickerUri(stickerPack.identifier, stickerPack.stickers.get(position).imageFileName));
            // The large view becomes visible on the first tap and stays so; later taps only swap
            // its image.
            largeSticker.setVisibility(View.VISIBLE);
        }
    }
}
