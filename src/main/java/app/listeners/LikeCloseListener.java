/*
 * Implements AdManager2.ActionCallback with an empty onDone, keeping no reference to the
 * ActivityLike passed in.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLike;

import app.ads.AdManager2;

public class LikeCloseListener implements AdManager2.ActionCallback {

    public LikeCloseListener(ActivityLike activity) {
    }

    @Override
    public void onDone() {

    }

}
