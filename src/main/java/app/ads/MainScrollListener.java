/*
 * Shows refreshLayout while the screen is scrolled and hides it otherwise, by comparing its
 * vertical position on screen with that of mGit.
 */
package app.ads;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.solnezo.love.stickerswhatsap.activitys.MainActivity;

public class MainScrollListener implements NestedScrollView.OnScrollChangeListener{
    public final MainActivity activity;

    public MainScrollListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Without braces this check guards only the mGit call. When mImageCycleView is null,
        // gitLocation keeps its last value.
        if(this.activity.mImageCycleView != null)
            this.activity.mGit.getLocationOnScreen(this.activity.gitLocation);
        this.activity.refreshLayout.getLocationOnScreen(this.activity.refreshLocation);

        // Index 1 holds the y coordinate. Example: if refreshLayout is at y 900 and mGit at y 850,
        // it is visible; at y 800 it becomes GONE.
        this.activity.refreshLayout.setVisibility(this.activity.refreshLocation[1] >= this.activity.gitLocation[1]  ? View.VISIBLE : View.GONE);
    }
}
