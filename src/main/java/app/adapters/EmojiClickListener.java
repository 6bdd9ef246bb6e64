/*
 * Passes a tap on an emoji cell to the adapter's callback, using the position captured at bind
 * time. The callback must implement EmojisListActivity.EmojiClickHandler, or the cast throws
 * ClassCastException.
 */
package app.adapters;

import android.view.View;

import com.solnezo.love.stickerswhatsap.activitys.EmojisListActivity;

public class EmojiClickListener implements View.OnClickListener {

    public final EmojiAdapter parent;
    public final int position;

    public EmojiClickListener(EmojiAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((EmojisListActivity.EmojiClickHandler) parent.callback).onEmojiClick(position);
    }
}
