/*
 * Holds everything loadNativeAd needs later, because StartApp loads asynchronously and reports
 * back through these two methods.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Fills the given layout with a StartApp native ad once it loads. A failed load shows the house
 * image ad instead, as showAd does when native loading throws.
 */
public class NativeAdListener implements AdEventListener {
    public final AdManager manager;
    public final StartAppNativeAd nativeAd;
    public final Context context;
    public final FrameLayout layout;
    public final int layoutRes;

    public NativeAdListener(AdManager manager, StartAppNativeAd nativeAd, Context context, FrameLayout layout, int layoutRes) {
        this.manager = manager;
        this.nativeAd = nativeAd;
        this.context = context;
        this.layout = layout;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        try {
            ArrayList<NativeAdDetails> nativeAds = nativeAd.getNativeAds();
            // A null or empty list leaves the slot as it was, with no fallback to the image ad.
            // The check also keeps populateNativeAd from calling nextInt(0), which throws.
            if (nativeAds != null && nativeAds.size() > 0) {
                manager.populateNativeAd(context, nativeAds, layout, layoutRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The house image replaces whatever the slot held before.
        manager.showImageAd(context, layout, layoutRes);
    }
}
