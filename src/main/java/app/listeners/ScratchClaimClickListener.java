/*
 * Button handler for ActivityScratch's messageDialog. It closes the dialog if shown; option 0
 * animates the coin counter and shows the cards again, option 1 calls handleRetryClick, and any
 * other option only closes the dialog.
 */
package app.listeners;

import ads.unity.tsegd.MyApplication;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchClaimClickListener implements View.OnClickListener {

    public final ActivityScratch scratch;
    public final int option;

    public ScratchClaimClickListener(ActivityScratch scratch, int option) {
        this.scratch = scratch;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        if (scratch.messageDialog != null && scratch.messageDialog.isShowing()) {
            scratch.messageDialog.dismiss();
        }
        if (option == 0) {
            // With 120 coins and 20 pending, firstLabel counts up from 100 to 120.
            scratch.animateCounter(MyApplication.getCoin() - scratch.pendingCoins, MyApplication.getCoin(), scratch.binding.firstLabel);
            ActivityScratch.runShowScratchCards(scratch);
        } else if (option == 1) {
            ActivityScratch.handleRetryClick(scratch);
        }
    }
}
