/*
 * Passes StickerHelper's sticker URI on to callers, and writes analytics events to the Android log
 * under the tag AppUtils.
 */
package common;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import helper.StickerHelper;

/**
 * Sticker URIs for the adapters, and the analytics events, which are logged.
 */
public class AppUtils {

    public static Uri getStickerUri(String identifier, String stickerName) {
        return StickerHelper.getStickerAssetUri(identifier, stickerName);
    }

    public static void trackEvent(Context context, String category, String action, String label) {
        // Joins the three parts with spaces: adx_inter, main_show and s_get_it log adx_inter
        // main_show s_get_it.
        Log.i("AppUtils", category + " " + action + " " + label);
    }

    public static void reportEvent(Context context, String category, String action, String label) {
        trackEvent(context, category, action, label);
    }
}
