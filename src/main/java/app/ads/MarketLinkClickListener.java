/*
 * Opens the store page of the app at the manager's currentIndex, first through the market scheme
 * and, if no activity handles that, through the web store address.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MarketLinkClickListener implements View.OnClickListener {
    public final AdManager2 manager;
    public final Context context;

    public MarketLinkClickListener(AdManager2 adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // The package name is read at click time from apps and currentIndex, so it follows
            // nextApp calls made after the icon was loaded.
            Intent marketIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + manager.apps.get(manager.currentIndex).getPackageName()));

            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in a browser instead
            Intent webIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + manager.apps.get(manager.currentIndex).getPackageName()));

            // Only ActivityNotFoundException from the first intent is caught; a failure of this
            // second start is not caught and reaches the caller.
            context.startActivity(webIntent);
        }
    }
}
