/*
 * Shows the stickers of one pack as grid cells, loading each image with Glide from the URI that
 * AppUtils builds from the pack identifier and the sticker file name. onCreateViewHolder inflates
 * emoji_item, and EmojiHolder looks up its ImageView once. onBindViewHolder loads the image and
 * attaches an EmojiClickListener that carries the cell position back to callback.
 */
package app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnezo.love.stickerswhatsap.R;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

import common.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class EmojiAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    @NonNull
    public final StickerDataBean data;
    /**
     * Must be set before the first tap. EmojiCallback declares no methods, and EmojiClickListener
     * casts this to EmojisListActivity.EmojiClickHandler, so the object stored here has to
     * implement that interface.
     */
    public EmojiAdapter.EmojiCallback callback;
    public final Context context;
    public final int maxItems;

    public EmojiAdapter(@NonNull LayoutInflater inflater,Context context,@NonNull StickerDataBean data) {
        this.maxItems = 0;
        this.inflater = inflater;
        this.context = context;
        this.data = data;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.emoji_item, parent, false);
        return new EmojiHolder(view);
    }

    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final EmojiAdapter.EmojiHolder emojiHolder = (EmojiAdapter.EmojiHolder) holder;

        // The result is kept in Glide's disk cache, and its corners are cut with a 15-pixel radius
        // before it is shown in the holder's ImageView.
        Glide.with(this.context).load(AppUtils.getStickerUri(data.identifier,data.stickers.get(position).imageFileName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new RoundedCorners(15)))
                .into(emojiHolder.image);

        // A new listener is made on every bind so that a recycled view reports the position it
        // shows now, not the one it held when it was first bound.
        emojiHolder.image.setOnClickListener(new EmojiClickListener(this,position));
    }

    public int getItemCount() {
        int length = this.data.stickers.size();
        // The constructor sets maxItems to 0, so the full sticker count is returned. With 30
        // stickers and a limit of 12, the result would be 12.
        return this.maxItems > 0 ? Math.min(length, this.maxItems) : length;
    }

    public class EmojiHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public EmojiHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.emoji_imageView);
        }
    }

    public interface EmojiCallback {

    }


}
