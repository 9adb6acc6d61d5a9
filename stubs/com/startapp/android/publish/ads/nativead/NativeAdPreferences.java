package com.startapp.android.publish.ads.nativead;

/**
 * Stand-in for the StartApp native ad request options.
 */
public class NativeAdPreferences {

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
