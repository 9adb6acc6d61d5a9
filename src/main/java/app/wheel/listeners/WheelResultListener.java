/*
 * Listens to a wheel spin animation: it marks the wheel running at the start, and at the end
 * clears that flag, trims the rotation and hands resultIndex to the wheel's rotate listener when
 * one is set.
 */
package app.wheel.listeners;

import ads.unity.wheel.PielView;

import android.animation.Animator;

public class WheelResultListener implements Animator.AnimatorListener {
  public final PielView wheel;
  public final int resultIndex;

  public WheelResultListener(PielView wheel, int resultIndex) {
    this.wheel = wheel;
    this.resultIndex = resultIndex;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    PielView.setRunning(wheel, true);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    PielView.setRunning(wheel, false);
    // Folds the accumulated rotation into the range (-360, 360) so the next spin starts from an
    // equivalent angle; for example, 1530 becomes 90.
    wheel.setRotation(wheel.getRotation() % 360);

    if (PielView.getRotateListener(wheel) != null) {
      PielView.getRotateListener(wheel).rotateDone(resultIndex);
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Do nothing
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    // Do nothing
  }
}
