/*
 * AdManager2.ActionCallback that, when onDone runs, opens ActivityLogin from the held
 * ActivityDelete and then finishes that ActivityDelete.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AdManager2;

import com.easy.earnmoney.to.home.free.ActivityDelete;
import com.easy.earnmoney.to.home.free.ActivityLogin;

public class DeleteLoginAction implements AdManager2.ActionCallback {
    public final ActivityDelete activity;

    public DeleteLoginAction(ActivityDelete activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(this.activity.getApplicationContext(), ActivityLogin.class);
        // NEW_TASK together with CLEAR_TASK clears every activity already in the task, so back
        // from ActivityLogin cannot return to ActivityDelete.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
