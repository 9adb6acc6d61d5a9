/*
 * AdManager2.ActionCallback for ActivityLike; onDone has no body and the constructor stores
 * nothing.
 */
package app.listeners;

import com.easy.earnmoney.to.home.free.ActivityLike;

import app.ads.AdManager2;

public class LikeDismissListener implements AdManager2.ActionCallback {

    public LikeDismissListener(ActivityLike activity) {
    }

    @Override
    public void onDone() {

    }

}
