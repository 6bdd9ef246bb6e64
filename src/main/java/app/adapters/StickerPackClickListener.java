/*
 * Passes a tap on a pack row to the adapter's callback with the pack bound to that row. The
 * callback must implement StickersListActivity.PackClickHandler, or the cast throws
 * ClassCastException.
 */
package app.adapters;

import android.view.View;

import com.solnezo.love.stickerswhatsap.activitys.StickersListActivity;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

public class StickerPackClickListener implements View.OnClickListener {

    public final StickerPackAdapter adapter;
    public final StickerDataBean bean;

    public StickerPackClickListener(StickerPackAdapter adapter, StickerDataBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ((StickersListActivity.PackClickHandler) this.adapter.callback).onPackClick(bean);
    }
}
