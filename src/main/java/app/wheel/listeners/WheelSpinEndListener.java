/*
 * Listens to a first wheel animation and, when it ends, clears the running flag, resets the
 * rotation to 0 and starts a second spin through rotateTo with the stored index and step count.
 */
package app.wheel.listeners;

import ads.unity.wheel.PielView;

import android.animation.Animator;

public class WheelSpinEndListener implements Animator.AnimatorListener {
  public final PielView view;
  public final int rotationIndex;
  public final int rotationSteps;

  public WheelSpinEndListener(PielView view, int rotationIndex, int rotationSteps) {
    this.view = view;
    this.rotationIndex = rotationIndex;
    this.rotationSteps = rotationSteps;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    PielView.setRunning(view, true);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    PielView.setRunning(view, false);
    // The rotation is reset before rotateTo, so the follow-up spin starts from angle 0 rather than
    // from where this animation stopped.
    view.setRotation(0);
    view.rotateTo(rotationIndex, rotationSteps, false);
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
