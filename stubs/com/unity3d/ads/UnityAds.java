package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Ads 3.x SDK. It serves no real ad: every placement is ready once the SDK
 * is initialized, and show reports the start and a completed finish to the listener on the main
 * thread, as a watched ad would.
 */
public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;
    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        initialized = true;
    }

    /** Only tests call this: it models an SDK with no ad loaded, as before initialize. */
    public static void reset() {
        initialized = false;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener target = listener;
        if (target == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> target.onUnityAdsStart(placementId));
        main.post(() -> target.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }
}
