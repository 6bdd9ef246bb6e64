/*
 * Builds the home screen of a sticker app: it binds the layout's image views, starts optional
 * interstitial and native ad loads, fills a three-page banner carousel, and queries the app's own
 * sticker content provider on a background thread. LoadStickersTask reads every pack row, then
 * each pack's stickers and their byte sizes, and hands the list back to onPostExecute.
 * onPostExecute stores it in stickerPacks and draws fixed positions of that list into the
 * recommend, hot, new and two-column sticker views. Banner and view clicks depend on that shared
 * stickerPacks field; until the task has delivered it they do nothing, and afterwards each click
 * opens a pack or list screen by fixed list index and then calls showInterstitial.
 */
package com.solnezo.love.stickerswhatsap.activitys;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import helper.StickerHelper;

import com.solnezo.love.stickerswhatsap.R;
import com.solnezo.love.stickerswhatsap.StickersProvider;
import com.solnezo.love.stickerswhatsap.base.BaseActivity;
import com.solnezo.love.stickerswhatsap.utils.ImageBean;
import com.solnezo.love.stickerswhatsap.utils.StickerDataBean;
import com.solnezo.love.stickerswhatsap.widget.HomeImageViewCycle;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ads.MainAdListener;
import app.ads.MainNativeAdListener;
import app.ads.MainScrollListener;
import app.pair.IntPair;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The layout is bound in initView, the sticker data arrives later through LoadStickersTask, and
 * the click handlers read the packs by fixed position. Those positions only mean something for the
 * pack order the provider returns.
 */
public class MainActivity extends BaseActivity {
    public ImageView recommendOne;
    public ImageView recommendTwo;
    public ImageView recommendThree;
    public ImageView refreshLayout;
    public ImageView mGit;

    public ImageView newOne;
    public ImageView newTwo;
    public ImageView newThree;
    public ImageView newFour;
    public ImageView newFive;

    /**
     * Carousel filled by setupBanners from the banners list; its page clicks are handled by the
     * listener set there.
     */
    public HomeImageViewCycle mImageCycleView;
    public NestedScrollView myScrollView;

    public ImageView mHot_one;
    public ImageView mHot_two;
    public ImageView mHot_three;
    public ImageView mHot_four;
    public ImageView sticker1Img;
    public ImageView sticker2Img;
    public ImageView sticker3Img;
    public ImageView sticker4Img;
    public ImageView sticker5Img;
    public ImageView sticker6Img;
    public ImageView sticker7Img;
    public ImageView sticker8Img;
    public ImageView sticker9Img;
    public ImageView sticker0Img;

    public int[] gitLocation = new int[2];
    public int[] refreshLocation = new int[2];

    /**
     * Null until LoadStickersTask.onPostExecute assigns the task's result, so both click paths
     * check it before indexing into it.
     */
    public ArrayList<StickerDataBean> stickerPacks;
    /**
     * Kept so the running task is reachable from the activity; it is created and executed once, at
     * the end of initView.
     */
    public LoadStickersTask loadTask;

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Order matters here: every view must be bound before setupBanners and the scroll listener use
     * mImageCycleView and myScrollView, and the load task starts last, after the views that
     * onPostExecute draws into already exist.
     */
    @Override
    public void initView() {
        myScrollView = findViewById(R.id.myScrollView);
        mImageCycleView = findViewById(R.id.mImageCycleView);
        emojiNativeLayout = findViewById(R.id.emojiNativeLayout);
        mGit = findViewById(R.id.mGit);
        refreshLayout = findViewById(R.id.refreshLayout);
        recommendOne = findViewById(R.id.recommendOne);
        recommendTwo = findViewById(R.id.recommendTwo);
        recommendThree = findViewById(R.id.recommendThree);
        mHot_one = findViewById(R.id.mHot_one);
        mHot_two = findViewById(R.id.mHot_two);
        mHot_three = findViewById(R.id.mHot_three);
        mHot_four = findViewById(R.id.mHot_four);
        newOne = findViewById(R.id.newOne);
        newTwo = findViewById(R.id.newTwo);
        newThree = findViewById(R.id.newThree);
        newFour = findViewById(R.id.newFour);
        newFive = findViewById(R.id.newFive);
        sticker0Img = findViewById(R.id.sticker0Img);
        sticker1Img = findViewById(R.id.sticker1Img);
        sticker2Img = findViewById(R.id.sticker2Img);
        sticker3Img = findViewById(R.id.sticker3Img);
        sticker4Img = findViewById(R.id.sticker4Img);
        sticker5Img = findViewById(R.id.sticker5Img);
        sticker6Img = findViewById(R.id.sticker6Img);
        sticker7Img = findViewById(R.id.sticker7Img);
        sticker8Img = findViewById(R.id.sticker8Img);
        sticker9Img = findViewById(R.id.sticker9Img);
        // Requests a translucent status bar so the scroll content can draw under it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Ads are requested only when StickerHelper.canShowAds allows it; otherwise interstitialAd
        // and nativeAd are left as they were.
        if (StickerHelper.canShowAds(this)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
            interstitialAd.setAdListener(new MainAdListener(this));

            // An empty builder gives a default request with no extra targeting; the listener set
            // above receives the load result.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);
        }

        if (StickerHelper.canShowAds(this)) {
            // Releases any previous native ad before a new one replaces the reference, so two ad
            // objects are never held at once.
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            // Any exception from creating or loading the native ad is swallowed, so ad setup can
            // never stop the rest of initView from running.
            try {
                nativeAd = new com.facebook.ads.NativeAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
                nativeAd.setAdListener(new MainNativeAdListener(this));
                nativeAd.loadAd();
            } catch (Exception e) {
            }
        }

        // Runs on the main thread before the sticker data exists; the carousel shows local banner
        // images, and its clicks are ignored until stickerPacks arrives.
        setupBanners();
        myScrollView.setOnScrollChangeListener(new MainScrollListener(this));

        // Holding the activity only through a weak reference lets the activity be collected if it
        // is destroyed while the query is still running.
        loadTask = new LoadStickersTask(this);
        loadTask.execute();
    }

    /**
     * Result pair: first is an error message and second is the pack list, with exactly one of the
     * two non-null in every returned value.
     */
    public class LoadStickersTask extends AsyncTask<Void, Void, Pair<String, ArrayList<StickerDataBean>>> {
        /**
         * A weak reference, so a finished or destroyed activity is not kept alive by the
         * background work.
         */
        public WeakReference<MainActivity> activityRef;
        public LoadStickersTask(MainActivity main) {
            this.activityRef = new WeakReference<>(main);
        }

        /**
         * Runs off the main thread. It reads the pack table from the provider's authority URI,
         * then queries each pack's sticker table and measures each sticker file.
         */
        @Override
        public Pair<String, ArrayList<StickerDataBean>> doInBackground(Void... voids) {
            // If the activity was already collected, nothing is queried and the error pair at the
            // end is returned.
            final Context context = activityRef.get();
            if (context != null) {
                Cursor cursor = context.getContentResolver().query(StickersProvider.AUTHORITY_URI, null, null, null, null);
                HashSet<String> uniqueIdentifiers = new HashSet<>();
                // Column names of the provider's pack cursor; getColumnIndexOrThrow throws if any
                // one of them is absent.
                final String identifierIn = "sticker_pack_identifier";
                final String nameIn = "sticker_pack_name";
                final String publisherIn = "sticker_pack_publisher";
                final String iconIn = "sticker_pack_icon";
                final String playStoreLinkIn = "android_play_store_link";
                final String iosAppLinkIn = "ios_app_download_link";
                final String publisherEmailIn = "sticker_pack_publisher_email";
                final String publisherWebsiteIn = "sticker_pack_publisher_website";
                final String privacyPolicyWebsiteIn = "sticker_pack_privacy_policy_website";
                final String licenseAgreementWebsiteIn = "sticker_pack_license_agreement_website";
                final String imageDataVersionIn = "image_data_version";
                final String willNotCacheStickersIn = "whatsapp_will_not_cache_stickers";


                ArrayList<StickerDataBean> stickerPackList = new ArrayList<>();

                // The do-while reads the first row before moving on, so each row becomes exactly
                // one StickerDataBean in cursor order, and that order is what the later fixed
                // indexes refer to.
                cursor.moveToFirst();
                do {
                    String identifier = cursor.getString(cursor.getColumnIndexOrThrow(identifierIn));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(nameIn));
                    String publisher = cursor.getString(cursor.getColumnIndexOrThrow(publisherIn));
                    String icon = cursor.getString(cursor.getColumnIndexOrThrow(iconIn));
                    String androidPlayStoreLink = cursor.getString(cursor.getColumnIndexOrThrow(playStoreLinkIn));
                    String iosAppStoreLink = cursor.getString(cursor.getColumnIndexOrThrow(iosAppLinkIn));
                    String publisherEmail = cursor.getString(cursor.getColumnIndexOrThrow(publisherEmailIn));
                    String publisherWebsite = cursor.getString(cursor.getColumnIndexOrThrow(publisherWebsiteIn));
                    String privacyPolicyWebsite = cursor.getString(cursor.getColumnIndexOrThrow(privacyPolicyWebsiteIn));
                    String licenseAgreementWebsite = cursor.getString(cursor.getColumnIndexOrThrow(licenseAgreementWebsiteIn));
                    String imageDataVersion = cursor.getString(cursor.getColumnIndexOrThrow(imageDataVersionIn));
                    // The flag is stored as a number and counts as true when positive: 1 gives
                    // true and 0 gives false.
                    boolean willNotCacheStickers = cursor.getShort(cursor.getColumnIndexOrThrow(willNotCacheStickersIn)) > 0;

                    // The store links are set separately through setters, not passed to the
                    // constructor.
                    StickerDataBean stickerPack = new StickerDataBean(identifier, name, publisher, icon, publisherEmail, publisherWebsite,
                            privacyPolicyWebsite, licenseAgreementWebsite, imageDataVersion, willNotCacheStickers);
                    stickerPack.setAndroidPlayStoreLink(androidPlayStoreLink);
                    stickerPack.setIosAppStoreLink(iosAppStoreLink);
                    stickerPackList.add(stickerPack);
                } while (cursor.moveToNext());
                cursor.close();

                for (StickerDataBean stickerPack : stickerPackList) {
                    if (uniqueIdentifiers.contains(stickerPack.identifier)) {
                        continue;
                    }
                    uniqueIdentifiers.add(stickerPack.identifier);
                }

                // Second pass: each pack gets its sticker list and sizes, replacing whatever the
                // constructor left in its stickers field.
                for (StickerDataBean stickerPack : stickerPackList) {
                    String identifier = stickerPack.identifier;
                    final Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority("com.solnezo.love.stickerswhatsap.StickersProvider").appendPath("stickers").appendPath(identifier).build();
                    // The projection asks for only the two columns read below.
                    Cursor c = context.getContentResolver().query(uri, new String[]{"sticker_file_name", "sticker_emoji"}, null, null, null);
                    List<ImageBean> stickers = new ArrayList<>();
                    // A null or empty cursor leaves the pack with an empty sticker list instead of
                    // failing.
                    if (c != null && c.getCount() > 0) {
                        c.moveToFirst();
                        do {
                            String name = c.getString(c.getColumnIndexOrThrow("sticker_file_name"));
                            String emojis = c.getString(c.getColumnIndexOrThrow("sticker_emoji"));
                            // Emojis come as one comma-separated string, so "a,b" becomes a list
                            // of two entries.
                            stickers.add(new ImageBean(name, Arrays.asList(emojis.split(","))));
                        } while (c.moveToNext());
                    }
                    if (c != null) {
                        c.close();
                    }
                    // Each sticker's size is its asset length in bytes. If reading the asset
                    // throws an IOException or IllegalArgumentException, the sticker stays in the
                    // list and this loop leaves its size untouched.
                    for (ImageBean sticker : stickers) {
                        try {
                            byte[] bytes = StickerHelper.fetchStickerAsset(stickerPack.identifier, sticker.imageFileName, context.getContentResolver());
                            sticker.size = bytes.length;
                        } catch (IOException | IllegalArgumentException e) {
                        }
                    }
                    stickerPack.setStickers(stickers);
                }

                // An empty pack list is reported through the message half of the pair, not as an
                // empty list.
                if (stickerPackList.size() == 0) {
                    return new Pair<>("could not find any packs", null);
                }
                return new Pair<>(null, stickerPackList);
            } else {
                return new Pair<>("could not fetch sticker packs", null);
            }
        }

        /**
         * Runs on the main thread after doInBackground, so the views can be touched here. It does
         * nothing when the activity is gone.
         */
        @Override
        public void onPostExecute(Pair<String, ArrayList<StickerDataBean>> stringListPair) {
            MainActivity main = activityRef.get();
            if (main != null) {
                // From this point the click handlers stop returning early and can open packs.
                main.stickerPacks = stringListPair.second;
                // The two animated GIFs are started only once loading has finished.
                Glide.with(main).asGif().load(R.mipmap.git_gif).into(main.mGit);
                Glide.with(main).asGif().load(R.mipmap.refresh_gif).into(main.refreshLayout);

                // Recommend slots show the tray icons of packs 1, 3 and 6, the same packs that
                // recommend_one_layout, recommend_two_layout and recommend_three_layout open in
                // onViewClicked.
                Glide.with(main).load(StickerHelper.getStickerAssetUri(main.stickerPacks.get(1).identifier, main.stickerPacks.get(1).trayImageFile)).diskCacheStrategy(DiskCacheStrategy.ALL).into(main.recommendOne);
                Glide.with(main).load(StickerHelper.getStickerAssetUri(main.stickerPacks.get(3).identifier, main.stickerPacks.get(3).trayImageFile)).diskCacheStrategy(DiskCacheStrategy.ALL).into(main.recommendTwo);
                Glide.with(main).load(StickerHelper.getStickerAssetUri(main.stickerPacks.get(6).identifier, main.stickerPacks.get(6).trayImageFile)).diskCacheStrategy(DiskCacheStrategy.ALL).into(main.recommendThree);

                // Hot slots all come from pack 7, which is also the list that the Hot Emoji tap
                // opens.
                ImageView[] hotView = new ImageView[]{main.mHot_one, main.mHot_two, main.mHot_three, main.mHot_four};
                // Picks stickers by position inside pack 7: mHot_one shows sticker 0, mHot_two
                // sticker 1, mHot_three sticker 4 and mHot_four sticker 5.
                int[] hotIndex = new int[]{0, 1, 4, 5};
                for (int i = 0; i < hotView.length; i++) {
                    StickerDataBean stickerPack = main.stickerPacks.get(7);
                    ImageBean sticker = stickerPack.stickers.get(hotIndex[i]);
                    Uri uri = StickerHelper.getStickerAssetUri(stickerPack.identifier, sticker.imageFileName);
                    Glide.with(main).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(hotView[i]);
                }

                // New slots take stickers 1, 2, 13, 8 and 12 of pack 9, in that order, which is
                // the pack the New Love GIF tap opens.
                ImageView[] newView = new ImageView[]{main.newOne, main.newTwo, main.newThree, main.newFour, main.newFive};
                int[] newIndex = new int[]{1, 2, 13, 8, 12};
                for (int i = 0; i < newView.length; i++) {
                    StickerDataBean stickerPack = main.stickerPacks.get(9);
                    ImageBean sticker = stickerPack.stickers.get(newIndex[i]);
                    Uri uri = StickerHelper.getStickerAssetUri(stickerPack.identifier, sticker.imageFileName);
                    Glide.with(main).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(newView[i]);
                }

                // Two five-view columns. The left one takes stickers 0 to 4 of pack 0 and the
                // right one stickers 0 to 4 of pack 4, matching bast_one and bast_two, and they
                // use setImageURI rather than Glide.
                ImageView[] leftViews = new ImageView[]{main.sticker1Img, main.sticker2Img, main.sticker3Img, main.sticker4Img, main.sticker5Img};
                ImageView[] rightViews = new ImageView[]{main.sticker6Img, main.sticker7Img, main.sticker8Img, main.sticker9Img, main.sticker0Img};

                // One index i fills the same row on both sides, so row 2 pairs sticker 2 of pack 0
                // with sticker 2 of pack 4.
                for (int i = 0; i < leftViews.length; i++) {
                    StickerDataBean stickerPack1 = main.stickerPacks.get(0);
                    ImageBean sticker1 = stickerPack1.stickers.get(i);
                    Uri uri1 = StickerHelper.getStickerAssetUri(stickerPack1.identifier, sticker1.imageFileName);
                    leftViews[i].setImageURI(uri1);

                    StickerDataBean stickerPack2 = main.stickerPacks.get(4);
                    ImageBean sticker2 = stickerPack2.stickers.get(i);
                    Uri uri2 = StickerHelper.getStickerAssetUri(stickerPack2.identifier, sticker2.imageFileName);
                    rightViews[i].setImageURI(uri2);
                }
            }
        }
    }

    /**
     * Adds three banners whose first values, 1 to 3, are the page ids that onPageClick switches
     * on. The second value of each pair is the image resource.
     */
    public void setupBanners() {
        banners.add(new IntPair(1, R.mipmap.banner_one));
        banners.add(new IntPair(2, R.mipmap.banner_two));
        banners.add(new IntPair(3, R.mipmap.banner_three));
        // Resetting the listener's position to 0 starts the carousel on the first page before new
        // data is loaded.
        if (mImageCycleView != null) {
            HomeImageViewCycle.CycleListener listener = mImageCycleView.getListener();
            if (listener != null) {
                listener.position = 0;
            }

            // The two colors are half-transparent white (alpha 0x80) and opaque white.
            mImageCycleView.setIndicationColors(Color.parseColor("#80ffffff"), Color.WHITE);
            // A single banner disables auto-cycling. With the three added above, the else branch
            // runs, so the carousel auto-cycles and can be scrolled.
            if (banners.size() == 1) {
                mImageCycleView.setAutoCycle(false);
                mImageCycleView.setCountMin(false);
            } else {
                mImageCycleView.setAutoCycle(true);
                mImageCycleView.setScrollEnable(true);
                mImageCycleView.setCountMin(true);
            }
            // Data is loaded only after the cycle and scroll options are set.
            mImageCycleView.loadData(banners);
            // Banner pages map to packs by fixed index: page 1 opens pack 7 as an emoji list, and
            // pages 2 and 3 open packs 1 and 5 in the pack screen.
            mImageCycleView.setOnPageClickListener(new HomeImageViewCycle.OnPageClickListener() {
                @Override
                public void onPageClick(View imageView, IntPair pageInfo) {
                    // stickerPacks is only assigned in onPostExecute, so a banner tapped before
                    // then is ignored.
                    if (stickerPacks == null) {
                        return;
                    }
                    Intent toList = new Intent(MainActivity.this, EmojisListActivity.class);
                    Intent toPack = new Intent(MainActivity.this, StickerForWasActivity.class);
                    // Page ids outside 1 to 3 match no case, so the prepared intents are simply
                    // dropped.
                    switch (pageInfo.first) {
                        case 1:
                            toList.putExtra("emoji_list", stickerPacks.get(7));
                            toList.putExtra("title", stickerPacks.get(7).name);
                            startActivityForResult(toList, 1);
                            showInterstitial("banner1");
                            break;
                        case 2:
                            toPack.putExtra("sticker_pack", stickerPacks.get(1));
                            startActivityForResult(toPack, 1);
                            showInterstitial("banner2");
                            break;
                        case 3:
                            toPack.putExtra("sticker_pack", stickerPacks.get(5));
                            startActivityForResult(toPack, 1);
                            showInterstitial("banner3");
                            break;
                    }

                }
            });
        }
    }

    /**
     * Filled by setupBanners, which is called once from initView, so it holds exactly the three
     * banners added there.
     */
    public ArrayList<IntPair> banners = new ArrayList<>();

    /**
     * Every screen opened from here uses request code 1. On return, the native ad is inflated if
     * adInflated is still false, whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!adInflated) {
            inflateNativeAd();
        }
    }

    /**
     * Click target for the layout's views. Each case opens either an emoji list (with "emoji_list"
     * and "title" extras), a single pack (with "sticker_pack"), or a pack list (with
     * "sticker_list"), and then calls showInterstitial with a label for that view.
     */
    public void onViewClicked(View view) {
        // A tap before the pack list has arrived opens nothing.
        if (stickerPacks == null) {
            return;
        }
        Intent toList = new Intent(this, EmojisListActivity.class);
        Intent toStickerList = new Intent(this, StickersListActivity.class);
        Intent toPack = new Intent(this, StickerForWasActivity.class);

        // Ids not listed here fall through the switch, and no screen is opened.
        switch (view.getId()) {
            case R.id.tab1:
                toList.putExtra("emoji_list", stickerPacks.get(7));
                toList.putExtra("title", stickerPacks.get(7).name);
                startActivityForResult(toList, 1);
                showInterstitial("tab1");
                break;
            case R.id.tab2:
                toList.putExtra("emoji_list", stickerPacks.get(9));
                toList.putExtra("title", stickerPacks.get(9).name);
                startActivityForResult(toList, 1);
                showInterstitial("tab2");
                break;
            case R.id.tab3:
                toList.putExtra("emoji_list", stickerPacks.get(8));
                toList.putExtra("title", stickerPacks.get(8).name);
                startActivityForResult(toList, 1);
                showInterstitial("tab3");
                break;
            case R.id.tab4:
                toList.putExtra("emoji_list", stickerPacks.get(10));
                toList.putExtra("title", stickerPacks.get(10).name);
                startActivityForResult(toList, 1);
                showInterstitial("tab4");
                break;
            case R.id.bast_two:
                toPack.putExtra("sticker_pack", stickerPacks.get(4));
                startActivityForResult(toPack, 1);
                showInterstitial("bast_two");
                break;
            case R.id.bast_one:
                toPack.putExtra("sticker_pack", stickerPacks.get(0));
                startActivityForResult(toPack, 1);
                showInterstitial("bast_one");
                break;
            case R.id.recommend_one_layout:
                toPack.putExtra("sticker_pack", stickerPacks.get(1));
                startActivityForResult(toPack, 1);
                showInterstitial("recommend_one_layout");
                break;
            // refreshLayout shares the recommend_two_layout case, so both open pack 3.
            case R.id.refreshLayout:
            case R.id.recommend_two_layout:
                toPack.putExtra("sticker_pack", stickerPacks.get(3));
                startActivityForResult(toPack, 1);
                showInterstitial("recommend_two_layout and refreshlayout");
                break;
            case R.id.recommend_three_layout:
                toPack.putExtra("sticker_pack", stickerPacks.get(6));
                startActivityForResult(toPack, 1);
                showInterstitial("recommend_three_layout");
                break;
            // Opens the same pack 7 as tab1 but passes a fixed title in place of the pack's own
            // name. New_Love_GIF does the same for pack 9.
            case R.id.Hot_Emoji:
                toList.putExtra("emoji_list", stickerPacks.get(7));
                toList.putExtra("title", "Hot Emoji");
                startActivityForResult(toList, 1);
                showInterstitial("Hot Emoji");
                break;
            case R.id.New_Love_GIF:
                toList.putExtra("emoji_list", stickerPacks.get(9));
                toList.putExtra("title", "New Love GIF");
                startActivityForResult(toList, 1);
                showInterstitial("New Love GIF");
                break;
            case R.id.get_it:
                toList.putExtra("emoji_list", stickerPacks.get(8));
                toList.putExtra("title", stickerPacks.get(8).name);
                startActivityForResult(toList, 1);
                showInterstitial("get_it");
                break;
            // subList(0, 7) copies packs 0 through 6, seven in all, into a new ArrayList so the
            // intent gets a list of its own.
            case R.id.recommend_see: {
                ArrayList<StickerDataBean> seePacks = new ArrayList<>();
                seePacks.addAll(stickerPacks.subList(0, 7));
                toStickerList.putExtra("sticker_list", seePacks);
                toStickerList.putExtra("title", "Sticker");
                startActivityForResult(toStickerList, 1);
                showInterstitial("recommend_see");
                break;
            }
            // Builds the same seven-pack list as recommend_see, differing only in the label passed
            // to showInterstitial.
            case R.id.banner_all:
                ArrayList<StickerDataBean> allPacks = new ArrayList<>();
                allPacks.addAll(stickerPacks.subList(0, 7));
                toStickerList.putExtra("sticker_list", allPacks);
                toStickerList.putExtra("title", "Sticker");
                startActivityForResult(toStickerList, 1);
                showInterstitial("banner_all");
                break;
        }

    }
}
