package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's native ad listener: the events that the app handles.
 */
public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onError(Ad ad, AdError adError);

    void onMediaDownloaded(Ad ad);
}
