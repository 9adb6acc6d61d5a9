/*
 * An AdManager2.ActionCallback whose onDone is empty; the ActivityMain argument is not stored.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityMain;

import app.ads.AdManager2;

public class MainActionListener implements AdManager2.ActionCallback {

    public MainActionListener(ActivityMain activity) {
    }

    @Override
    public void onDone() {

    }

}
