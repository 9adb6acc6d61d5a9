/*
 * Dialog button handler on the main screen that opens this app's store page, preferring the store
 * app and falling back to the web page when no app can open the link.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.TextFormatter;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainMarketClickListener implements DialogInterface.OnClickListener {

    public final ActivityMain activity;

    public MainMarketClickListener(ActivityMain mActivity) {
        activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The link is built from the running package name, so each build variant opens its own
            // listing.
            Intent appIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            // Reached only when no installed activity handles market: links; the same package name
            // is appended to the web store address.
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(TextFormatter.newBuilder("http://play.google.com/store/apps/details?id=")
                            .append(activity.getPackageName()).toString()));
            activity.startActivity(webIntent);
        }
    }
}
