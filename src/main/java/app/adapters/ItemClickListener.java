/*
 * Passes a tap on a sticker cell to the grid adapter's callback with the position captured at bind
 * time. The callback must implement StickerForWasActivity.StickerClickHandler, or the cast throws
 * ClassCastException.
 */
package app.adapters;

import android.view.View;

import com.solnezo.love.stickerswhatsap.activitys.StickerForWasActivity;

public class ItemClickListener implements View.OnClickListener {

    public final StickerGridAdapter parent;
    public final int position;

    public ItemClickListener(StickerGridAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((StickerForWasActivity.StickerClickHandler) parent.callback).onStickerClick(position);
    }
}
