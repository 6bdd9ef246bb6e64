package com.facebook.ads;

import android.view.View;

/**
 * Stand-in for the Audience Network SDK's native ad base: the component tags that the app puts on
 * its ad views, kept as each view's tag.
 */
public abstract class NativeAdBase implements Ad {
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            view.setTag(tag);
        }
    }
}
