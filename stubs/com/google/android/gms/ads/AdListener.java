package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's listener, which cannot be had here: only the events
 * that the app's listeners override.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
