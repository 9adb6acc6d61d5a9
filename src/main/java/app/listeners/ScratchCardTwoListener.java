/*
 * Scratch listener for the middle card on ActivityScratch. On every event it sets the
 * getFirstTouchListener listener on cards one and three, hides label8, records scratchIndex 1 and
 * calls fetchScratchData. When progress goes above 0.5 it hides all three cards with labels 7 to
 * 9. It then colors label5, sets the same listener on card two and calls finishScratchRequest.
 */
package app.listeners;

import ads.unity.scratch.ScratchCard;

import android.view.View;

import com.easy.earnmoney.to.home.free.ActivityScratch;
import com.easy.earnmoney.to.home.free.R;

public class ScratchCardTwoListener implements ScratchCard.OnScratchListener {

    public final ActivityScratch scratchActivity;

    public ScratchCardTwoListener(ActivityScratch scratchActivity) {
        this.scratchActivity = scratchActivity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float progress) {
        scratchActivity.binding.scratchCard1.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
        scratchActivity.binding.scratchCard3.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
        scratchActivity.binding.label8.setVisibility(View.GONE);
        // 1 marks card two, between 0 for card one and 2 for card three.
        scratchActivity.scratchIndex = 1;

        ActivityScratch.fetchScratchData(scratchActivity);
        // More than half of the card is scratched off
        if (progress > 0.5) {
            scratchActivity.binding.scratchCard1.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard2.setVisibility(View.GONE);
            scratchActivity.binding.scratchCard3.setVisibility(View.GONE);
            scratchActivity.binding.label7.setVisibility(View.GONE);
            scratchActivity.binding.label8.setVisibility(View.GONE);
            scratchActivity.binding.label9.setVisibility(View.GONE);
            // label5 is this card's highlight; the other two listeners color label4 and label6.
            scratchActivity.binding.label5.setBackgroundColor(scratchActivity.getResources().getColor(R.color.colorPrimaryDark));
            scratchActivity.binding.scratchCard2.setOnTouchListener(ActivityScratch.getFirstTouchListener(scratchActivity));
            // Called on every event past the 0.5 threshold, not only the first one.
            ActivityScratch.finishScratchRequest(scratchActivity);
        }
    }
}
