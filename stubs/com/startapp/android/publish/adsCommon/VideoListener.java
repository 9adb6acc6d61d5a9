package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp SDK's rewarded video listener.
 */
public interface VideoListener {

    void onVideoCompleted();
}
