package com.startapp.android.publish.ads.nativead;

/**
 * Stand-in for the StartApp native ad request options.
 */
public class NativeAdPreferences {
    public int adsNumber = 1;
    public int primaryImageSize;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        this.primaryImageSize = primaryImageSize;
        return this;
    }
}
