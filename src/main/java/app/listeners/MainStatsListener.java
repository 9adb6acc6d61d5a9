/*
 * Ad completion callback that refreshes the main screen's navigation labels with the current coin
 * and diamond totals read from MyApplication.
 */
package app.listeners;

import ads.unity.tsegd.MyApplication;

import app.ads.AdManager2;
import app.util.TextFormatter;

import com.easy.earnmoney.to.home.free.ActivityMain;

public class MainStatsListener implements AdManager2.ActionCallback {

    public final ActivityMain activity;

    public MainStatsListener(ActivityMain mActivity) {
        activity = mActivity;
    }

    @Override
    public void onDone() {
        // Appending the number to an empty builder turns it into label text; the coin total goes
        // in navLabelOne.
        activity.binding.navLabelOne.setText(TextFormatter.newBuilder("").append(MyApplication.getCoin()).toString());
        // The diamond total is shown in navTitleSix.
        activity.binding.navTitleSix.setText(TextFormatter.newBuilder("").append(MyApplication.getDiamond()).toString());
    }
}
