package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's error; the stand-in ads never fail.
 */
public class AdError {
}
