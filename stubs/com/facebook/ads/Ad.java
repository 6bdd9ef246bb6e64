package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad type, which cannot be had here.
 */
public interface Ad {
}
