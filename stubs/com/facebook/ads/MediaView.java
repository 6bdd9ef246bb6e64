package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the Audience Network SDK's ad media: a plain solid box.
 */
public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed color only; the SDK's view shows the ad's media.
        setBackgroundColor(0xFF90A4AE);
    }
}
