/*
 * Checks, under Robolectric, that StickersProvider answers pack and sticker queries and serves
 * sticker files, that a pack's total size matches its asset files, and that pools made by
 * FactoryPools reuse what is released. Every query goes through the application's ContentResolver,
 * so it reaches the provider by its authority rather than by a direct call. File sizes are
 * compared against paths under src/main/assets relative to the working directory, so the tests
 * must run from the module folder.
 */
package com.solnezo.love.stickerswhatsap;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import app.pools.FactoryPools;
import app.pools.PoolState;
import helper.StickerHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ProviderAndPoolsTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void providerServesPacksStickersAndFiles() throws Exception {
        // The bare authority URI lists the packs: the test expects 11 rows of 12 columns, with row
        // 7 carrying identifier "7".
        try (Cursor packs = resolver.query(StickersProvider.AUTHORITY_URI, null, null, null, null)) {
            assertEquals(11, packs.getCount());
            assertEquals(12, packs.getColumnCount());
            packs.moveToPosition(7);
            assertEquals("7", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
            // A stored 0 for this flag means the pack does not opt out of caching.
            assertEquals(0, packs.getShort(packs.getColumnIndexOrThrow("whatsapp_will_not_cache_stickers")));
        }
        // One pack's stickers are addressed as /stickers/<identifier>, and the projection keeps
        // only two columns, so indexes 0 and 1 follow its order.
        Uri stickers = Uri.parse("content://" + StickersProvider.AUTHORITY + "/stickers/9");
        try (Cursor cursor = resolver.query(stickers, new String[]{"sticker_file_name", "sticker_emoji"}, null, null, null)) {
            assertEquals(14, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("01.png", cursor.getString(0));
            // Emojis arrive as one comma-joined string; this first sticker of pack 9 has two of
            // them.
            assertEquals(2, cursor.getString(1).split(",").length);
        }
        // The bytes are read back through the resolver, so equal lengths show the provider hands
        // out the whole asset file.
        byte[] file = StickerHelper.fetchStickerAsset("9", "14.png", resolver);
        assertEquals(new File("src/main/assets/9/14.png").length(), file.length);
    }

    @Test
    public void unknownPackHasNoStickersAndNoFiles() throws Exception {
        // An unknown identifier gives an empty cursor rather than an error, while asking for one
        // of its files throws FileNotFoundException.
        Uri stickers = Uri.parse("content://" + StickersProvider.AUTHORITY + "/stickers/nope");
        try (Cursor cursor = resolver.query(stickers, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        try {
            StickerHelper.fetchStickerAsset("nope", "01.png", resolver);
            // Reached only when no exception was thrown, which fails the test.
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void packSizeIsTheSumOfItsStickerFiles() throws Exception {
        // Pack 4 is expected to hold exactly 01.png to 05.png; the fixed "0" prefix only fits
        // single-digit numbers, which is all this loop reaches.
        long expected = 0;
        for (int i = 1; i <= 5; i++) {
            expected += new File("src/main/assets/4/0" + i + ".png").length();
        }
        // Index 4 of the home screen's list is assumed to be the pack whose assets sit in folder
        // 4.
        assertEquals(expected, HomeScreenTest.startHome().stickerPacks.get(4).getTotalSize());
    }

    /**
     * Minimal poolable whose state flag lets the test see what the pool did on release and on
     * acquire.
     */
    static class Pooled implements FactoryPools.Poolable {
        final PoolState.DefaultPoolState state = new PoolState.DefaultPoolState();

        @Override
        public PoolState getState() {
            return state;
        }
    }

    @Test
    public void poolsCreateWhenEmptyAndFlagOrResetWhatIsReleased() {
        // Pool holding at most 2 objects, falling back to the factory when it has nothing to hand
        // out.
        Pools.Pool<Pooled> pool = FactoryPools.createPool(2, Pooled::new);
        Pooled first = pool.acquire();
        assertFalse(first.state.isReleased);
        // Release flags the object, acquire hands back that same object unflagged, and with the
        // pool empty again the next acquire builds a new one.
        assertTrue(pool.release(first));
        assertTrue(first.state.isReleased);
        assertSame(first, pool.acquire());
        assertFalse(first.state.isReleased);
        assertNotSame(first, pool.acquire());

        // The list pool empties a released list, so a reused list never carries entries from its
        // last user.
        Pools.Pool<List<String>> lists = FactoryPools.createListPool();
        List<String> list = lists.acquire();
        list.add("sticker");
        lists.release(list);
        List<String> again = lists.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }
}
