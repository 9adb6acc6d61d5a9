/*
 * Ad callback that does nothing on completion; its splash activity argument is ignored.
 */
package app.listeners;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivitySplash;

public class SplashNoOpListener implements AdManager2.ActionCallback {

    public SplashNoOpListener(ActivitySplash mActivity) {
    }

    @Override
    public void onDone() {
        // Do Nothing
    }
}
