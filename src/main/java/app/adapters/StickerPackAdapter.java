/*
 * Lists sticker packs as rows, each with its name, its total size, and a preview strip of the
 * first stickers. onBindViewHolder fills the row and rebuilds the strip from sticker_pack_item
 * views, spacing them with itemWidth. A tap on a row goes through StickerPackClickListener with
 * that row's pack. The caller must set columns and itemWidth before binding, because both start at
 * 0.
 */
package app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnezo.love.stickerswhatsap.R;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

import java.util.List;

import common.AppUtils;

public class StickerPackAdapter extends RecyclerView.Adapter{
    public StickerPackAdapter.PackCallback callback;

    public Context context;
    /**
     * Largest number of preview images per row. At 0, rows show no images.
     */
    public int columns;
    @NonNull
    public List<StickerDataBean> items;
    /**
     * Pixel width of one preview slot, margins included. It sets the extra spacing between images.
     */
    public int itemWidth;

    public StickerPackAdapter(Context context,@NonNull List<StickerDataBean> items) {
        this.items = items;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final PackHolder packHolder = (PackHolder) holder;

        final StickerDataBean item = items.get(position);

        // The total size of the pack is shown as short, human-readable text, formatted for the
        // locale of the given context.
        packHolder.size.setText(Formatter.formatShortFileSize(context,item.getTotalSize()));

        packHolder.name.setText(item.name);
        packHolder.root.setOnClickListener(new StickerPackClickListener(this,item));
        // A recycled row still holds the images of the pack it showed before, so they are cleared
        // before new ones are added.
        packHolder.container.removeAllViews();

        // Example: with columns 4 and a pack of 2 stickers, 2 images are added.
        int maxImageCount = Math.min(columns, item.stickers.size());
        for (int i = 0; i < maxImageCount; i++) {
            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.sticker_pack_item, packHolder.container, false);
            imageView.setImageURI(AppUtils.getStickerUri(item.identifier,item.stickers.get(i).imageFileName));
            // Every image but the last gets the width left over beside its margins as extra right margin
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            int horizontalMargins = params.leftMargin + params.rightMargin;
            int imageWidth = itemWidth - horizontalMargins;
            // Example: with itemWidth 100 and margins of 8 on each side, imageWidth is 84, so the
            // right margin grows to 92 on every image except the last. If itemWidth is not larger
            // than the margins, no space is added.
            if (i != maxImageCount - 1 && imageWidth > 0) {
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin + imageWidth, params.bottomMargin);
                imageView.setLayoutParams(params);
            }
            packHolder.container.addView(imageView);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_row_layout, parent, false);
        return new PackHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class PackHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView name;
        public TextView size;
        public LinearLayout container;


        public PackHolder(View view) {
            super(view);
            this.root = view;
            this.name = view.findViewById(R.id.stickerPackName);
            this.size = view.findViewById(R.id.stickerPackSize);
            this.container = view.findViewById(R.id.itemImageContainer);

        }
    }

    public interface PackCallback {

    }
}
