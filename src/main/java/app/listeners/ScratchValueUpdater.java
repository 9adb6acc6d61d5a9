/*
 * Animator listener that, on every frame, writes the toString of the current animated value into
 * the given TextView; the ActivityScratch argument is not kept.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.easy.earnmoney.to.home.free.ActivityScratch;

public class ScratchValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public ScratchValueUpdater(ActivityScratch activity, TextView textView) {
        this.textView = textView;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textView.setText(valueAnimator.getAnimatedValue().toString());
    }
}
