/*
 * Robolectric tests of the home screen, MainActivity. They start it, wait for its sticker packs to
 * load, and then check the images in its slots, the intents its clicks start and their extras, the
 * banner auto-cycle, and the ads with and without a network. waitFor, startHome and click are the
 * shared helpers; click returns the next started intent, or null when nothing started. The
 * expected identifiers, names and counts depend on the bundled pack data.
 */
package com.solnezo.love.stickerswhatsap;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solnezo.love.stickerswhatsap.activitys.EmojisListActivity;
import com.solnezo.love.stickerswhatsap.activitys.MainActivity;
import com.solnezo.love.stickerswhatsap.activitys.StickerForWasActivity;
import com.solnezo.love.stickerswhatsap.activitys.StickersListActivity;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;
import com.solnezo.love.stickerswhatsap.widget.HomeImageViewCycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.adapters.ImagePagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Polls up to 500 times, sleeping 10 ms and running pending main-looper work each time, about
     * 5 seconds in all, then asserts, so a timeout fails the test.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    static MainActivity startHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The packs load off the main thread, so the test waits for them before touching any slot.
        waitFor(() -> main.stickerPacks != null);
        return main;
    }

    static Intent click(MainActivity main, View view) {
        view.performClick();
        // Each call takes one started intent from the queue, so a click that started nothing gives
        // null.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeFillsEverySlotFromTheProvider() throws Exception {
        MainActivity main = startHome();
        assertEquals(11, main.stickerPacks.size());
        assertEquals("Kiss Me", main.stickerPacks.get(1).name);
        assertEquals(14, main.stickerPacks.get(9).stickers.size());
        // Twelve image slots; each is waited for on its own, since images may arrive after the
        // packs.
        View[] slots = {main.recommendOne, main.recommendTwo, main.recommendThree, main.mHot_one, main.mHot_four,
                main.newOne, main.newFive, main.sticker1Img, main.sticker5Img, main.sticker6Img, main.sticker0Img, main.mGit};
        for (View slot : slots) {
            waitFor(() -> ((android.widget.ImageView) slot).getDrawable() != null);
        }
    }

    @Test
    public void bannerPagesOpenTheirPacksAndCycle() throws Exception {
        MainActivity main = startHome();
        HomeImageViewCycle cycle = main.mImageCycleView;
        ArrayList<android.widget.ImageView> pages = ((ImagePagerAdapter) cycle.pager.getAdapter()).views;
        assertEquals(3, pages.size());

        // The first banner opens a list screen for pack 7 titled Hot Love, and the third opens
        // pack 5's own screen; the last click leaves banner3 in lastBannerName.
        Intent list = click(main, pages.get(0));
        assertEquals(EmojisListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("7", ((StickerDataBean) list.getSerializableExtra("emoji_list")).identifier);
        assertEquals("Hot Love", list.getStringExtra("title"));
        Intent pack = click(main, pages.get(2));
        assertEquals(StickerForWasActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("5", ((StickerDataBean) pack.getSerializableExtra("sticker_pack")).identifier);
        assertEquals("banner3", main.lastBannerName);

        // Each CYCLE_DELAY_MS of idle time moves one page, 0 to 1, to 2, then wraps to 0, and the
        // listener and the pager must agree.
        for (int page : new int[]{1, 2, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeImageViewCycle.CYCLE_DELAY_MS));
            assertEquals(page, cycle.getListener().position);
            assertEquals(page, cycle.pager.getCurrentItem());
        }
        // After the wrap, dot 0 carries the active colour, which the test expects to be white.
        int activeDot = ((android.graphics.drawable.ColorDrawable) cycle.indicators.getChildAt(0).getBackground()).getColor();
        assertEquals(android.graphics.Color.WHITE, activeDot);
    }

    @Test
    public void homeClicksOpenTheRightScreens() throws Exception {
        MainActivity main = startHome();
        // tab4 opens the list screen for pack 10, Hot_Emoji opens pack 7, and tapping the refresh
        // view opens pack 3's own screen.
        Intent tab = click(main, main.findViewById(R.id.tab4));
        assertEquals(EmojisListActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("10", ((StickerDataBean) tab.getSerializableExtra("emoji_list")).identifier);
        assertEquals("Forever", tab.getStringExtra("title"));

        Intent hot = click(main, main.findViewById(R.id.Hot_Emoji));
        assertEquals("7", ((StickerDataBean) hot.getSerializableExtra("emoji_list")).identifier);
        assertEquals("Hot Emoji", hot.getStringExtra("title"));

        Intent refresh = click(main, main.refreshLayout);
        assertEquals(StickerForWasActivity.class.getName(), refresh.getComponent().getClassName());
        assertEquals("3", ((StickerDataBean) refresh.getSerializableExtra("sticker_pack")).identifier);

        // banner_all passes a list of 7 packs that ends with pack 6, and labels the ad banner_all.
        Intent all = click(main, main.findViewById(R.id.banner_all));
        assertEquals(StickersListActivity.class.getName(), all.getComponent().getClassName());
        ArrayList<?> packs = (ArrayList<?>) all.getSerializableExtra("sticker_list");
        assertEquals(7, packs.size());
        assertEquals("6", ((StickerDataBean) packs.get(6)).identifier);
        assertEquals("Sticker", all.getStringExtra("title"));
        assertEquals("banner_all", main.lastBannerName);
    }

    @Test
    public void tapsBeforeThePacksLoadOpenNothing() throws Exception {
        ArrayList<Runnable> heldLoads = new ArrayList<>();
        // The executor only collects the tasks, so loading never runs and stickerPacks stays null.
        ShadowPausedAsyncTask.overrideExecutor(heldLoads::add);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(main.stickerPacks);
        // Neither a tab nor a banner may start a screen while no packs exist.
        assertNull(click(main, main.findViewById(R.id.tab1)));
        assertNull(click(main, ((ImagePagerAdapter) main.mImageCycleView.pager.getAdapter()).views.get(0)));
    }

    @Test
    public void refreshShowsOnlyOnceScrolledToTheAnimation() throws Exception {
        MainActivity main = startHome();
        // Scrolling to 400 shows the refresh view, and scrolling back to the top hides it again.
        main.myScrollView.scrollTo(0, 400);
        assertEquals(View.VISIBLE, main.refreshLayout.getVisibility());
        main.myScrollView.scrollTo(0, 0);
        assertEquals(View.GONE, main.refreshLayout.getVisibility());
    }

    @Test
    public void interstitialEventsAreLoggedWithTheirLabel() throws Exception {
        MainActivity main = startHome();
        // With the test network up, the interstitial is already loaded at start.
        assertTrue(main.interstitialAd.isLoaded());
        click(main, main.findViewById(R.id.get_it));
        // Only the show event is logged; after the looper idles, the ad must be loaded again for
        // the next tap.
        assertTrue(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(log -> log.msg.equals("adx_inter main_show s_get_it")));
        assertFalse(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(log -> log.msg.equals("adx_inter main_click c_get_it")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void nativeAdIsInflatedOnReturnFromAScreen() throws Exception {
        MainActivity main = startHome();
        Intent opened = click(main, main.findViewById(R.id.tab1));
        // Returning a result to the home screen binds the native ad; the test then checks its
        // title and the log line for a click on it.
        shadowOf(main).receiveResult(opened, android.app.Activity.RESULT_OK, null);
        assertTrue(main.adInflated);
        TextView title = main.emojiNativeLayout.findViewById(R.id.native_ad_title);
        assertEquals("Test advertiser", title.getText().toString());
        title.performClick();
        assertTrue(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(log -> log.msg.equals("fb_native Main click")));
    }

    @Test
    public void noAdsWithoutANetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes canShowAds false, so no ad objects are created, yet clicks
        // still open screens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = startHome();
        assertNull(main.interstitialAd);
        assertNull(main.nativeAd);
        assertNotNull(click(main, main.findViewById(R.id.tab2)));
    }
}
