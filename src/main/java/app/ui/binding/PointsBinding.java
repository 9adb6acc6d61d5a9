/*
 * Holds final references to the views of the payout detail screen, so callers reach each view as a
 * field instead of looking it up by id. PointsBindingImpl maps the layout once and passes the
 * views to the constructor, which stores them; the fields do not change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the payout detail screen: five bullet notes, the redeem button and the text
 * that tells how many coins are still needed.
 */
public abstract class PointsBinding extends ViewDataBinding {

  /**
   * Filled from the view with id adbar; bannerContainer below comes from the id banner.
   */
  public final FrameLayout adContainer;

  public final FrameLayout bannerContainer;

  /**
   * Each bullet and note pair comes from a dot and a text id with the same number, here dot5 and
   * text5.
   */
  public final TextView fifthBullet;

  public final TextView fifthNote;

  public final TextView firstBullet;

  public final TextView firstNote;

  public final TextView fourthBullet;

  public final TextView fourthNote;

  /**
   * Filled from the view with id coins; redeemButton comes from the id redeem.
   */
  public final TextView needCoinsText;

  public final Button redeemButton;

  public final TextView secondBullet;

  public final TextView secondNote;

  public final TextView thirdBullet;

  public final TextView thirdNote;

  public final Toolbar toolbar;

  public PointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout bannerContainer, TextView fifthBullet,
      TextView fifthNote, TextView firstBullet, TextView firstNote, TextView fourthBullet,
      TextView fourthNote, TextView needCoinsText, Button redeemButton, TextView secondBullet,
      TextView secondNote, TextView thirdBullet, TextView thirdNote, Toolbar toolbar) {
    // PointsBindingImpl passes 0 here, as its layout has no observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.fifthBullet = fifthBullet;
    this.fifthNote = fifthNote;
    this.firstBullet = firstBullet;
    this.firstNote = firstNote;
    this.fourthBullet = fourthBullet;
    this.fourthNote = fourthNote;
    this.needCoinsText = needCoinsText;
    this.redeemButton = redeemButton;
    this.secondBullet = secondBullet;
    this.secondNote = secondNote;
    this.thirdBullet = thirdBullet;
    this.thirdNote = thirdNote;
    this.toolbar = toolbar;
  }
}
