/*
 * Answers read-only requests over the sticker packs of one JSON asset, which is parsed on first
 * use and then held for the provider's life. onCreate registers three URI patterns. query turns
 * either the pack list or one pack's stickers into a MatrixCursor, and openAssetFile returns an
 * asset descriptor for one sticker file. Both query paths go through the synchronized getContents,
 * so the asset is parsed once even when calls overlap. Insert, delete and update refuse every
 * call.
 */
package com.solnezo.love.stickerswhatsap;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Serves the sticker packs of assets/contents.json: one row a pack at AUTHORITY_URI, the stickers
 * of a pack at stickers/&lt;identifier&gt;, and each sticker file at
 * stickers_asset/&lt;identifier&gt;/&lt;file&gt;, read from assets/&lt;identifier&gt;/&lt;file&gt;. Emojis are
 * kept comma separated.
 */
public class StickersProvider extends ContentProvider {

    /**
     * StickerHelper builds its sticker URIs from this constant and STICKERS_ASSET, so they match
     * the STICKER_FILE pattern registered in onCreate.
     */
    public static final String AUTHORITY = "com.solnezo.love.stickerswhatsap.StickersProvider";
    public static final String METADATA = "metadata";
    public static final String STICKERS = "stickers";
    public static final String STICKERS_ASSET = "stickers_asset";
    public static final Uri AUTHORITY_URI = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(METADATA).build();

    /**
     * PACK_KEYS lines up with these columns by index but has one entry fewer; the null keys at 4
     * and 5 and the missing key for index 11 are filled for each row in query from other sources.
     */
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers"};
    private static final String[] PACK_KEYS = {"identifier", "name", "publisher", "tray_image_file", null, null,
            "publisher_email", "publisher_website", "privacy_policy_website", "license_agreement_website", "image_data_version"};

    /**
     * Match codes returned by the UriMatcher; NO_MATCH falls through to the default branch of
     * query.
     */
    private static final int PACKS = 1;
    private static final int STICKERS_CODE = 2;
    private static final int STICKER_FILE = 3;
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Parsed JSON root, null until getContents first runs; other methods reach it only through
     * getContents.
     */
    private JSONObject contents;

    @Override
    public boolean onCreate() {
        matcher.addURI(AUTHORITY, METADATA, PACKS);
        matcher.addURI(AUTHORITY, STICKERS + "/*", STICKERS_CODE);
        matcher.addURI(AUTHORITY, STICKERS_ASSET + "/*/*", STICKER_FILE);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            switch (matcher.match(uri)) {
                case PACKS:
                    JSONArray packs = getContents().getJSONArray("sticker_packs");
                    MatrixCursor packCursor = new MatrixCursor(PACK_COLUMNS);
                    for (int i = 0; i < packs.length(); i++) {
                        JSONObject pack = packs.getJSONObject(i);
                        Object[] row = new Object[PACK_COLUMNS.length];
                        for (int c = 0; c < PACK_KEYS.length; c++) {
                            // optString keeps a pack with a missing key from failing the whole
                            // query.
                            row[c] = PACK_KEYS[c] == null ? "" : pack.optString(PACK_KEYS[c]);
                        }
                        // Both store links come from the root object, so every row carries the
                        // same pair; index 5 reads the key ios_app_store_link even though its
                        // column is named for a download link.
                        row[4] = getContents().optString("android_play_store_link");
                        row[5] = getContents().optString("ios_app_store_link");
                        // A missing avoid_cache reads as false and gives 0, so the flag column
                        // holds only 1 or 0.
                        row[11] = pack.optBoolean("avoid_cache") ? 1 : 0;
                        packCursor.addRow(row);
                    }
                    return packCursor;
                case STICKERS_CODE:
                    MatrixCursor stickerCursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                    // An identifier that matches no pack gives an empty cursor, not an error.
                    JSONObject pack = findPack(uri.getLastPathSegment());
                    JSONArray stickers = pack == null ? new JSONArray() : pack.getJSONArray("stickers");
                    for (int i = 0; i < stickers.length(); i++) {
                        JSONObject sticker = stickers.getJSONObject(i);
                        // Unlike the pack rows, getString throws JSONException here when
                        // image_file or emojis is missing, which ends as the IllegalStateException
                        // below.
                        stickerCursor.addRow(new Object[]{sticker.getString("image_file"), sticker.getString("emojis")});
                    }
                    return stickerCursor;
                default:
                    // A query on a sticker file URI also lands here, since only openAssetFile
                    // serves that pattern.
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
        } catch (IOException | JSONException e) {
            // A missing asset and malformed JSON both end the query with an unchecked exception
            // that carries the cause.
            throw new IllegalStateException("cannot read contents.json", e);
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        if (matcher.match(uri) != STICKER_FILE) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        try {
            // The path segments are [stickers_asset, identifier, file], so stickers_asset/3/a.webp
            // opens asset 3/a.webp; openFd works only on assets stored uncompressed, and any other
            // failure becomes FileNotFoundException.
            return getContext().getAssets().openFd(uri.getPathSegments().get(1) + "/" + uri.getLastPathSegment());
        } catch (IOException e) {
            throw new FileNotFoundException("no sticker file " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME types are given: readers open the sticker files as plain streams.
        return null;
    }

    /**
     * Linear scan by exact, case-sensitive identifier; the first match wins if identifiers repeat,
     * null means none matched, and a pack without an identifier makes getString throw.
     */
    private JSONObject findPack(String identifier) throws IOException, JSONException {
        JSONArray packs = getContents().getJSONArray("sticker_packs");
        for (int i = 0; i < packs.length(); i++) {
            if (packs.getJSONObject(i).getString("identifier").equals(identifier)) {
                return packs.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Synchronized so that concurrent first calls parse the asset once; later calls return the
     * cached object without reading the asset again.
     */
    private synchronized JSONObject getContents() throws IOException, JSONException {
        if (contents == null) {
            InputStream in = getContext().getAssets().open("contents.json");
            // The \A delimiter makes next() return the whole stream as a single token.
            contents = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
        }
        return contents;
    }

    /**
     * All write operations throw, so callers can only read.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
