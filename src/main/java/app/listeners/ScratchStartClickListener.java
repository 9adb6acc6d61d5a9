/*
 * Click handler for ActivityScratch that closes messageDialog if shown and, for option 0 only,
 * animates the coin counter. For every option it then shows scratchButton, hides firstIcon and
 * calls resetWatchButton with true.
 */
package app.listeners;

import ads.unity.tsegd.MyApplication;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchStartClickListener implements View.OnClickListener {

    public final ActivityScratch scratch;
    public final int option;

    public ScratchStartClickListener(ActivityScratch scratch, int option) {
        this.scratch = scratch;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        if (scratch.messageDialog != null && scratch.messageDialog.isShowing()) {
            scratch.messageDialog.dismiss();
        }
        if (option == 0) {
            // For example, with 80 coins and 30 pending, firstLabel counts from 50 to 80.
            scratch.animateCounter(MyApplication.getCoin() - scratch.pendingCoins, MyApplication.getCoin(), scratch.binding.firstLabel);
        }
        scratch.binding.scratchButton.setVisibility(View.VISIBLE);
        scratch.binding.firstIcon.setVisibility(View.GONE);

        ActivityScratch.resetWatchButton(scratch, true);
    }
}
