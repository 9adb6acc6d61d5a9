/*
 * Scratch listener for the third card on ActivityScratch. Each event sets the
 * getFirstTouchListener listener on cards one and two, hides label9, stores scratchIndex 2 and
 * calls fetchScratchData before any threshold check. Once progress exceeds 0.5 it hides all three
 * cards and labels 7 to 9. It then colors label6, sets that listener on card three too and calls
 * finishScratchRequest.
 */
package app.listeners;

import ads.unity.scratch.ScratchCard;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityScratch;
import com.easy.earnmoney.to.home.free.R;

public class ScratchCardThreeListener implements ScratchCard.OnScratchListener {

    public final ActivityScratch scratchActivity;

    public ScratchCardThreeListener(ActivityScratch scratchActivity) {
        this.scratchActivity = scratchActivity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float progress) {
        scratchActivity.binding.scratchCard2.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
        scratchActivity.binding.scratchCard1.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
        scratchActivity.binding.label9.setVisibility(View.GONE);
        // 2 marks card three; cards one and two use 0 and 1.
        scratchActivity.scratchIndex = 2;

        ActivityScratch.fetchScratchData(scratchActivity);
        // More than half of the card is scratched off
        if (progress > 0.5) {
            scratchActivity.binding.scratchCard1.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard2.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard3.setVisibility(View.GONE);
            scratchActivity.binding.label7.setVisibility(View.GONE);
            scratchActivity.binding.label8.setVisibility(View.GONE);
            scratchActivity.binding.label9.setVisibility(View.GONE);
            // label6 pairs with card three, as label4 and label5 pair with cards one and two.
            scratchActivity.binding.label6.setBackgroundColor(scratchActivity.getResources().getColor(R.color.colorPrimaryDark));
            scratchActivity.binding.scratchCard3.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
            // Reached on each event past 0.5, so repeated events above the threshold call it
            // again.
            ActivityScratch.finishScratchRequest(scratchActivity);
        }
    }
}
