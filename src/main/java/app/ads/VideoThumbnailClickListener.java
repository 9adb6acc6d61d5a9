/*
 * Sends a tap on a local interstitial video's thumbnail to that video's store page, looking up the
 * package in the manager's interstitialApps at selectedVideoIndex when the tap happens.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page for the app of the local interstitial video at the manager's
 * selectedVideoIndex.
 */
public class VideoThumbnailClickListener implements View.OnClickListener {
    public final AdManager2 manager;
    public final Activity activity;

    public VideoThumbnailClickListener(AdManager2 adManager, Activity activity) {
        this.manager = adManager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starting from the Activity keeps the store page in its task; if no app handles the
        // market: link, the catch retries with the web address for the same package.
        try {
            Intent marketIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + manager.interstitialApps.get(manager.selectedVideoIndex).getPackageName()));

            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + manager.interstitialApps.get(manager.selectedVideoIndex).getPackageName()));

            activity.startActivity(webIntent);
        }
    }
}
