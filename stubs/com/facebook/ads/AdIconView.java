package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the Audience Network SDK's ad icon: a plain solid square.
 */
public class AdIconView extends ImageView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed color only; the SDK's view shows the ad's icon.
        setBackgroundColor(0xFFFFA000);
    }
}
