/*
 * Builds a banner carousel from a ViewPager and a row of dots laid over its bottom centre.
 * loadData makes one ImageView page and one dot for each banner, attaches a CycleListener once,
 * and restores the last position while it still fits. The cycle runnable, posted on a main-thread
 * handler, moves one page every CYCLE_DELAY_MS and posts itself again until setAutoCycle(false)
 * removes it. Page clicks reach the OnPageClickListener with the banner that made the page.
 */
package com.solnezo.love.stickerswhatsap.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.adapters.ImagePagerAdapter;
import app.pair.IntPair;

/**
 * Banner carousel: one page an image (IntPair.second is its drawable), a row of dots for the
 * current page, and an optional auto-cycle that moves to the next page and wraps around.
 */
public class HomeImageViewCycle extends FrameLayout {

    /**
     * Pause in milliseconds between automatic page moves, and before the first one.
     */
    public static final long CYCLE_DELAY_MS = 3000;

    public interface OnPageClickListener {
        void onPageClick(View imageView, IntPair pageInfo);
    }

    /**
     * Follows the current page in position and colours the dots to match.
     */
    public class CycleListener extends ViewPager.SimpleOnPageChangeListener {
        /**
         * Last selected page; kept across loadData calls so that a reload can stay on the same
         * page.
         */
        public int position;

        @Override
        public void onPageSelected(int position) {
            this.position = position;
            for (int i = 0; i < indicators.getChildCount(); i++) {
                // Only the dot at position gets activeColor: with 3 dots and position 1, dots 0
                // and 2 get inactiveColor.
                indicators.getChildAt(i).setBackgroundColor(i == position ? activeColor : inactiveColor);
            }
        }
    }

    /**
     * A ViewPager whose swiping can be switched off.
     */
    public static class CycleViewPager extends ViewPager {
        public boolean scrollEnable = true;

        public CycleViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // When swiping is off, both methods return false, so swipes never move the page, while
            // setCurrentItem still does.
            return scrollEnable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollEnable && super.onTouchEvent(ev);
        }
    }

    public final CycleViewPager pager;
    public final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CycleListener listener;
    private OnPageClickListener onPageClickListener;
    /**
     * Both colours stay 0 until setIndicationColors is called; call it before loadData, which
     * colours the dots at once.
     */
    private int inactiveColor;
    private int activeColor;
    private boolean autoCycle;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // Stops without posting again when cycling is off or there are no pages, which also
            // keeps the modulo below from dividing by zero.
            if (autoCycle && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                // Wraps around: on page 2 of 3, (2 + 1) % 3 gives 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
                handler.postDelayed(this, CYCLE_DELAY_MS);
            }
        }
    };

    public HomeImageViewCycle(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new CycleViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicators, params);
    }

    private int dp(int value) {
        // Truncates toward zero: at density 1.5, dp(8) gives 12 and dp(3) gives 4, not 5.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public CycleListener getListener() {
        return listener;
    }

    public void setIndicationColors(int inactiveColor, int activeColor) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        // Removing the pending run first keeps exactly one cycle queued; two queued runs would
        // move two pages each delay.
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, CYCLE_DELAY_MS);
        }
    }

    public void setScrollEnable(boolean scrollEnable) {
        pager.scrollEnable = scrollEnable;
    }

    /**
     * The dots are shown only when true.
     */
    public void setCountMin(boolean show) {
        indicators.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    /**
     * Shows one page and one dot a banner, starting at the listener's position.
     */
    public void loadData(ArrayList<IntPair> banners) {
        ArrayList<ImageView> views = new ArrayList<>();
        // Old dots are cleared so that dots and pages stay one-to-one after a reload.
        indicators.removeAllViews();
        for (final IntPair banner : banners) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(banner.second);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after
                    // loadData.
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(v, banner);
                    }
                }
            });
            views.add(image);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(8), dp(8));
            dotParams.setMargins(dp(3), 0, dp(3), 0);
            indicators.addView(new View(getContext()), dotParams);
        }
        // Created once: a second loadData reuses it instead of adding another page-change
        // listener.
        if (listener == null) {
            listener = new CycleListener();
            pager.addOnPageChangeListener(listener);
        }
        // Example: position 4 with 3 banners falls back to 0, while position 1 is kept.
        int start = listener.position < banners.size() ? listener.position : 0;
        pager.setAdapter(new ImagePagerAdapter(views));
        pager.setCurrentItem(start, false);
        // Colours the dots for the start page directly rather than waiting for the pager's
        // callback.
        listener.onPageSelected(start);
    }
}
