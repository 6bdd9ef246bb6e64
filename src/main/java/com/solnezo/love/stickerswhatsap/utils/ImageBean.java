/*
 * Serializable sticker entry that travels inside StickerDataBean through intent extras; size stays
 * 0 until it is set, and setStickers sums it.
 */
package com.solnezo.love.stickerswhatsap.utils;

import java.io.Serializable;
import java.util.List;

/**
 * One sticker of a pack: its file, its emojis and its size in bytes.
 */
public class ImageBean implements Serializable {

    public String imageFileName;
    public List<String> emojis;
    public long size;

    public ImageBean(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }
}
