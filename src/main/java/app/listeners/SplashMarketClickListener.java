/*
 * Click handler on the splash update dialog that closes the dialog, opens this app's store page
 * through the store app or, failing that, the web page, then finishes the splash screen.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.TextFormatter;

import com.easy.earnmoney.to.home.free.ActivitySplash;

public class SplashMarketClickListener implements View.OnClickListener {

    public final ActivitySplash activity;

    public SplashMarketClickListener(ActivitySplash mActivity) {
        activity = mActivity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes so it does not outlive its window.
        if (activity.updateDialog != null && activity.updateDialog.isShowing()) {
            activity.updateDialog.dismiss();
        }
        try {
            // The store app is tried first, using the running package name.
            Intent appIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            // Used only when no activity handles market: links; it opens the web store page for
            // the same package.
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(TextFormatter.newBuilder("http://play.google.com/store/apps/details?id=")
                            .append(activity.getPackageName()).toString()));
            activity.startActivity(webIntent);
        }
        // The splash screen is closed once the store page has been launched.
        activity.finish();
    }
}
