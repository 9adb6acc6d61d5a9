/*
 * Scratch listener for the first of three cards on ActivityScratch. Each event sets the
 * getFirstTouchListener listener on cards two and three, hides label7, sets scratchIndex to 0 and
 * calls fetchScratchData. Past 0.5 progress it hides every card and labels 7 to 9. It then colors
 * label4, sets the same listener on card one and calls finishScratchRequest.
 */
package app.listeners;

import ads.unity.scratch.ScratchCard;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityScratch;
import com.easy.earnmoney.to.home.free.R;

public class ScratchCardOneListener implements ScratchCard.OnScratchListener {

    public final ActivityScratch scratchActivity;

    public ScratchCardOneListener(ActivityScratch scratchActivity) {
        this.scratchActivity = scratchActivity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float progress) {
        scratchActivity.binding.scratchCard2.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
        scratchActivity.binding.scratchCard3.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
        scratchActivity.binding.label7.setVisibility(View.GONE);
        // 0 marks card one; the listeners for cards two and three store 1 and 2.
        scratchActivity.scratchIndex = 0;

        ActivityScratch.fetchScratchData(scratchActivity);
        // More than half of the card is scratched off
        if (progress > 0.5) {
            scratchActivity.binding.scratchCard1.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard2.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard3.setVisibility(View.GONE);
            scratchActivity.binding.label7.setVisibility(View.GONE);
            scratchActivity.binding.label8.setVisibility(View.GONE);
            scratchActivity.binding.label9.setVisibility(View.GONE);
            // label4 goes with card one here, as label5 and label6 go with cards two and three.
            scratchActivity.binding.label4.setBackgroundColor(scratchActivity.getResources().getColor(R.color.colorPrimaryDark));
            scratchActivity.binding.scratchCard1.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
            // Runs on every event above the threshold, so it is reached again if more events
            // arrive after 0.5.
            ActivityScratch.finishScratchRequest(scratchActivity);
        }
    }
}
