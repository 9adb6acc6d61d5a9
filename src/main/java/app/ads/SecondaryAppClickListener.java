/*
 * Turns a click on a secondary app's image ad into a store visit. The package name is read from
 * the shared manager's secondaryApps list at click time, so it follows whatever currentAdIndex
 * holds then, not its value when the listener was made.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page for the secondary app at the manager's currentAdIndex, the one whose image
 * ad was clicked.
 */
public class SecondaryAppClickListener implements View.OnClickListener {
    public final AdManager2 manager;
    public final Context context;

    public SecondaryAppClickListener(AdManager2 adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The market: link needs an installed store app; without one, startActivity throws
        // ActivityNotFoundException and the same package opens as a web page.
        try {
            Intent marketIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + manager.secondaryApps.get(manager.currentAdIndex).getPackageName()));

            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + manager.secondaryApps.get(manager.currentAdIndex).getPackageName()));

            context.startActivity(webIntent);
        }
    }
}
