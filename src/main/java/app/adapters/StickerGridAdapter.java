/*
 * Each cell is made square once, when its holder is created, using the itemWidth and padding given
 * to the constructor. onBindViewHolder then sets the sticker image from the AppUtils URI and
 * attaches an ItemClickListener carrying the position, which leads to callback.
 */
package app.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnezo.love.stickerswhatsap.R;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

import common.AppUtils;

/**
 * Adapter that fills a grid with the stickers of one pack.
 */
public class StickerGridAdapter extends RecyclerView.Adapter{

    /**
     * Side length of each square cell, in pixels; it sets both the width and the height of the
     * image.
     */
    public final int itemWidth;
    public final int padding;
    public final int maxItems;
    public final LayoutInflater inflater;
    @NonNull
    public final StickerDataBean data;
    /**
     * Must be set before a tap, and must implement StickerForWasActivity.StickerClickHandler,
     * because ItemClickListener casts it to that type.
     */
    public StickerGridAdapter.ClickCallback callback;

    public StickerGridAdapter(@NonNull LayoutInflater inflater, int itemWidth, int padding,@NonNull StickerDataBean data) {
        this.itemWidth = itemWidth;
        this.padding = padding;
        this.maxItems = 0;
        this.inflater = inflater;
        this.data = data;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sticker_item, parent, false);
        ImageHolder holder = new ImageHolder(view);
        // Sizing happens here rather than in onBindViewHolder, since every cell has the same size
        // and a recycled holder keeps its params.
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        holder.image.setLayoutParams(params);
        holder.image.setPadding(padding,padding,padding,padding);
        return holder;
    }

    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ImageHolder imageHolder = (ImageHolder) holder;
        // Any exception raised while binding is dropped. A failed bind therefore shows no error,
        // and no new listener is set for that position.
        try {
            imageHolder.image.setImageURI(AppUtils.getStickerUri(data.identifier,data.stickers.get(position).imageFileName));
            imageHolder.image.setOnClickListener(new ItemClickListener(this,position));
        } catch (Exception e) {
        }
    }

    public int getItemCount() {
        int length = this.data.stickers.size();
        // maxItems is always 0 here, so every sticker in the pack is counted.
        return this.maxItems > 0 ? Math.min(length, this.maxItems) : length;
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.sticker_imageView);
        }
    }

    public interface ClickCallback {

    }
}
