/*
 * Animator listener that puts the toString of each animated value into the given TextView on every
 * update; the ActivityWheel argument is not stored.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.easy.earnmoney.to.home.free.ActivityWheel;

public class WheelValueUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public WheelValueUpdater(ActivityWheel wheel, TextView textView) {
        this.textView = textView;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textView.setText(valueAnimator.getAnimatedValue().toString());
    }
}
