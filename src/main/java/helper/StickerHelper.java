/*
 * Builds content URIs for the sticker files that StickersProvider serves, reads the bytes of one
 * file through a ContentResolver, and reports whether a connected network exists. The screens use
 * that last answer to decide whether to load ads.
 */
package helper;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.solnezo.love.stickerswhatsap.StickersProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sticker files as the provider serves them, and whether ads may be shown.
 */
public class StickerHelper {

    public static Uri getStickerAssetUri(String identifier, String stickerName) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(StickersProvider.AUTHORITY)
                .appendPath(StickersProvider.STICKERS_ASSET).appendPath(identifier).appendPath(stickerName).build();
    }

    /**
     * The bytes of one sticker file, read through the provider.
     */
    public static byte[] fetchStickerAsset(String identifier, String name, ContentResolver contentResolver) throws IOException {
        InputStream inputStream = contentResolver.openInputStream(getStickerAssetUri(identifier, name));
        if (inputStream == null) {
            throw new IOException("cannot read sticker asset: " + identifier + "/" + name);
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Reads in 16 KB chunks until read returns -1; the whole file ends up in memory.
            byte[] data = new byte[16384];
            int read;
            while ((read = inputStream.read(data)) != -1) {
                buffer.write(data, 0, read);
            }
            return buffer.toByteArray();
        } finally {
            // Closed in finally, so a failed read still releases the stream.
            inputStream.close();
        }
    }

    /**
     * Ads are requested only when the device has a connected network.
     */
    public static boolean canShowAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as no ads.
        return info != null && info.isConnected();
    }
}
