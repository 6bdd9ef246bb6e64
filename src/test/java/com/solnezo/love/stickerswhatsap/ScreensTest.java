/*
 * Drives the secondary screens the way a user reaches them: start the home screen, click one of
 * its views, then build the activity from the exact intent that click fired, so the screen gets
 * the same extras as in the app. Each test checks what the screen shows, then clicks an item and
 * reads the next started intent for its target class and the pack it carries. Ad behavior is
 * checked through log lines under the AppUtils tag and through fields the screens expose, such as
 * lastBannerName and adInflated.
 */
package com.solnezo.love.stickerswhatsap;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnezo.love.stickerswhatsap.activitys.EmojisListActivity;
import com.solnezo.love.stickerswhatsap.activitys.MainActivity;
import com.solnezo.love.stickerswhatsap.activitys.StickerForWasActivity;
import com.solnezo.love.stickerswhatsap.activitys.StickersListActivity;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.solnezo.love.stickerswhatsap.HomeScreenTest.startHome;
import static com.solnezo.love.stickerswhatsap.HomeScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Opens the screen that a home view opens, with the extras the home screen gives it. */
    static <T extends android.app.Activity> T open(Class<T> screen, int homeViewId) throws Exception {
        MainActivity main = startHome();
        main.findViewById(homeViewId).performClick();
        // The intent the click asked to start; setup() then takes the new screen through create,
        // start and resume with it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String packOf(Intent intent) {
        // Pack screens receive the whole pack as a serializable extra under "sticker_pack"; only
        // its identifier is compared.
        return ((StickerDataBean) intent.getSerializableExtra("sticker_pack")).identifier;
    }

    @Test
    public void emojiListShowsThePackAndOpensIt() throws Exception {
        // The New_Love_GIF view on home is expected to open the list titled "New Love GIF" with 14
        // stickers.
        EmojisListActivity screen = open(EmojisListActivity.class, R.id.New_Love_GIF);
        assertEquals("New Love GIF", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals(14, grid.getAdapter().getItemCount());
        ImageView first = grid.getChildAt(0).findViewById(R.id.emoji_imageView);
        // Waits until the first cell shows a drawable before any cell is clicked.
        waitFor(() -> first.getDrawable() != null);

        // The third cell is expected to open pack 9 and record banner name emoji_2, matching the
        // clicked position 2.
        grid.getChildAt(2).findViewById(R.id.emoji_imageView).performClick();
        Intent pack = shadowOf(screen).getNextStartedActivity();
        assertEquals(StickerForWasActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("9", packOf(pack));
        assertEquals("emoji_2", screen.lastBannerName);
        // The interstitial show is confirmed only by its log line under tag AppUtils.
        assertTrue(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(log -> log.msg.equals("adx_inter emojiList_show s_emoji_2")));
    }

    @Test
    public void emojiListBindsItsNativeAdWhenItLoads() throws Exception {
        // Opened from tab3; once the native ad is bound, its call-to-action text must appear
        // inside emojiNativeLayout.
        EmojisListActivity screen = open(EmojisListActivity.class, R.id.tab3);
        assertTrue(screen.adInflated);
        TextView action = screen.emojiNativeLayout.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Learn more", action.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(log -> log.msg.equals("fb_native EmojiList show")));
    }

    @Test
    public void packScreenShowsAClickedStickerLarge() throws Exception {
        // The bast_two view is expected to open the pack screen titled "Cute Couple", with the
        // large preview hidden at first.
        StickerForWasActivity screen = open(StickerForWasActivity.class, R.id.bast_two);
        assertEquals("Cute Couple", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // getChildCount counts cells actually laid out, not adapter items, so all five must be on
        // screen.
        assertEquals(5, grid.getChildCount());
        assertEquals(View.GONE, screen.largeSticker.getVisibility());

        // A click on the fourth cell must make the large view visible with an image set.
        grid.getChildAt(3).findViewById(R.id.sticker_imageView).performClick();
        assertEquals(View.VISIBLE, screen.largeSticker.getVisibility());
        assertNotNull(screen.largeSticker.getDrawable());
    }

    @Test
    public void stickerListShowsEachPackAndOpensIt() throws Exception {
        // The recommend_see view is expected to open the list of packs, seven rows in all.
        StickersListActivity screen = open(StickersListActivity.class, R.id.recommend_see);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Sweet Hearts", ((TextView) row.findViewById(R.id.stickerPackName)).getText().toString());
        // Only the trailing "B" is checked, so B, KB or MB all pass.
        assertTrue(((TextView) row.findViewById(R.id.stickerPackSize)).getText().toString().endsWith("B"));
        LinearLayout previews = row.findViewById(R.id.itemImageContainer);
        // Each row is expected to show exactly COLUMNS previews, the first already drawn.
        assertEquals(StickersListActivity.COLUMNS, previews.getChildCount());
        assertNotNull(((ImageView) previews.getChildAt(0)).getDrawable());

        // Clicking the second row is expected to open the pack screen for pack "1" and log the
        // interstitial.
        rows.getChildAt(1).performClick();
        Intent pack = shadowOf(screen).getNextStartedActivity();
        assertEquals(StickerForWasActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("1", packOf(pack));
        assertTrue(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(log -> log.msg.equals("adx_inter StickerList show")));
    }
}
