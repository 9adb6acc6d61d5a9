/*
 * Holds the scratch layout's views as public final fields: icons and labels, a button, three
 * ScratchCard views with their three frames, a linear layout, six more labels and a toolbar. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * copies the view arguments into the fields of the same name once.
 */
package app.ui.binding;

import ads.unity.scratch.ScratchCard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The base class for the databinding layout.
 */
public abstract class ScratchBindingBase extends ViewDataBinding {

  /**
   * Field names carry no link to layout ids; ScratchBinding decides which view lands here, for
   * example firstIcon receives the view with the banner id.
   */
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView firstLabel;

  public final ImageView thirdIcon;

  public final TextView secondLabel;

  public final ImageView fourthIcon;

  public final TextView thirdLabel;

  public final Button scratchButton;

  public final ScratchCard scratchCard1;

  public final ScratchCard scratchCard2;

  public final ScratchCard scratchCard3;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final FrameLayout frame3;

  public final LinearLayout scratchLinear;

  /**
   * label4 to label6 receive the three scratch texts and label7 to label9 the three scratch
   * titles, in card order 1, 2, 3.
   */
  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final Toolbar toolbar;

  /**
   * All 23 view parameters are positional; ScratchBinding's call must list its casts in exactly
   * this order.
   */
  public ScratchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, TextView firstLabel, ImageView thirdIcon,
      TextView secondLabel, ImageView fourthIcon, TextView thirdLabel, Button scratchButton,
      ScratchCard scratchCard1, ScratchCard scratchCard2, ScratchCard scratchCard3,
      FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, LinearLayout scratchLinear,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
      TextView label9, Toolbar toolbar, FrameLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.thirdIcon = thirdIcon;
    this.secondLabel = secondLabel;
    this.fourthIcon = fourthIcon;
    this.thirdLabel = thirdLabel;
    this.scratchButton = scratchButton;
    this.scratchCard1 = scratchCard1;
    this.scratchCard2 = scratchCard2;
    this.scratchCard3 = scratchCard3;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.scratchLinear = scratchLinear;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.toolbar = toolbar;
  }
}
