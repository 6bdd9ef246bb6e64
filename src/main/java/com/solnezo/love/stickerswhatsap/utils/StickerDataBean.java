/*
 * Holds one pack's fields and its stickers, so a whole pack can pass between screens as a
 * serializable intent extra. The constructor takes the pack fields, the two store links arrive
 * through their setters, and setStickers fixes the sticker list and totalSize together.
 */
package com.solnezo.love.stickerswhatsap.utils;

import java.io.Serializable;
import java.util.List;

/**
 * A sticker pack as the provider describes it, with its stickers.
 */
public class StickerDataBean implements Serializable {

    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    public String imageDataVersion;
    public boolean avoidCache;
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    /**
     * Null until setStickers runs; the screens read it by index.
     */
    public List<ImageBean> stickers;
    /**
     * Sum recomputed only in setStickers, so a size changed later is not reflected; for example,
     * sizes 1200 and 800 give 2000.
     */
    public long totalSize;

    public StickerDataBean(String identifier, String name, String publisher, String trayImageFile, String publisherEmail,
                           String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
                           String imageDataVersion, boolean avoidCache) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.avoidCache = avoidCache;
    }

    public void setAndroidPlayStoreLink(String androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    public void setIosAppStoreLink(String iosAppStoreLink) {
        this.iosAppStoreLink = iosAppStoreLink;
    }

    /**
     * Keeps the stickers and the sum of their sizes, which getTotalSize reports.
     */
    public void setStickers(List<ImageBean> stickers) {
        // The list is kept by reference, not copied, and it must not be null, since the loop below
        // iterates it.
        this.stickers = stickers;
        totalSize = 0;
        for (ImageBean sticker : stickers) {
            totalSize += sticker.size;
        }
    }

    public long getTotalSize() {
        return totalSize;
    }
}
