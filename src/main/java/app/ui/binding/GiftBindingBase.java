/*
 * Holds typed references to the views of one layout, so callers can reach them without looking
 * them up by id. The 60 public final fields are a banner frame and icon, a toolbar, and three
 * groups named cell, badge and footer. Each group has six frames, six icons and seven titles. A
 * subclass calls the constructor once with every view in a fixed order. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then copies each view that has
 * a field of the same name into it, and the fields never change after that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The base class for the databinding layout.
 */
public abstract class GiftBindingBase extends ViewDataBinding {

  /**
   * Final and public, like every field here: it is set once in the constructor and read directly
   * by callers, and a null argument leaves it null because nothing is checked.
   */
  public final FrameLayout bannerFrame;

  public final ImageView bannerIcon;

  /**
   * First of six cell frames; the numbers 1 to 6 match cellIcon1 to cellIcon6 by name only, since
   * nothing in this class links a frame to its icon.
   */
  public final FrameLayout cellFrame1;

  public final FrameLayout cellFrame2;

  public final FrameLayout cellFrame3;

  public final FrameLayout cellFrame4;

  public final FrameLayout cellFrame5;

  public final FrameLayout cellFrame6;

  public final ImageView cellIcon1;

  public final ImageView cellIcon2;

  public final ImageView cellIcon3;

  public final ImageView cellIcon4;

  public final ImageView cellIcon5;

  public final ImageView cellIcon6;

  /**
   * Titles run from 1 to 7 while frames and icons stop at 6, so cellTitle7 has no frame or icon
   * with the same number; the badge and footer groups have the same shape.
   */
  public final TextView cellTitle1;

  public final TextView cellTitle2;

  public final TextView cellTitle3;

  public final TextView cellTitle4;

  public final TextView cellTitle5;

  public final TextView cellTitle6;

  public final TextView cellTitle7;

  /**
   * Badge group, built like the cell group: six frames, then six icons from badgeIcon1 and seven
   * titles from badgeTitle1.
   */
  public final FrameLayout badgeFrame1;

  public final FrameLayout badgeFrame2;

  public final FrameLayout badgeFrame3;

  public final FrameLayout badgeFrame4;

  public final FrameLayout badgeFrame5;

  public final FrameLayout badgeFrame6;

  public final ImageView badgeIcon1;

  public final ImageView badgeIcon2;

  public final ImageView badgeIcon3;

  public final ImageView badgeIcon4;

  public final ImageView badgeIcon5;

  public final ImageView badgeIcon6;

  public final TextView badgeTitle1;

  public final TextView badgeTitle2;

  public final TextView badgeTitle3;

  public final TextView badgeTitle4;

  public final TextView badgeTitle5;

  public final TextView badgeTitle6;

  public final TextView badgeTitle7;

  /**
   * Footer group, again six frames, six icons and seven titles.
   */
  public final FrameLayout footerFrame1;

  public final FrameLayout footerFrame2;

  public final FrameLayout footerFrame3;

  public final FrameLayout footerFrame4;

  public final FrameLayout footerFrame5;

  public final FrameLayout footerFrame6;

  public final ImageView footerIcon1;

  public final ImageView footerIcon2;

  public final ImageView footerIcon3;

  public final ImageView footerIcon4;

  public final ImageView footerIcon5;

  public final ImageView footerIcon6;

  public final TextView footerTitle1;

  public final TextView footerTitle2;

  public final TextView footerTitle3;

  public final TextView footerTitle4;

  public final TextView footerTitle5;

  public final TextView footerTitle6;

  public final TextView footerTitle7;

  /**
   * The toolbar comes last in both the field list and the constructor's parameter list.
   */
  public final Toolbar toolbar;

  /**
   * Parameters are positional and many share a type, so two FrameLayout or TextView arguments
   * swapped by a caller still compile and bind the wrong views; the caller's order must match this
   * list exactly.
   */
  public GiftBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, FrameLayout bannerFrame, ImageView bannerIcon, FrameLayout cellFrame1,
      FrameLayout cellFrame2, FrameLayout cellFrame3, FrameLayout cellFrame4,
      FrameLayout cellFrame5, FrameLayout cellFrame6, LinearLayout cellLinear1,
      LinearLayout cellLinear2, ImageView cellIcon1, ImageView cellIcon2, ImageView cellIcon3,
      ImageView cellIcon4, ImageView cellIcon5, ImageView cellIcon6, TextView cellTitle1,
      TextView cellTitle2, TextView cellTitle3, TextView cellTitle4, TextView cellTitle5,
      TextView cellTitle6, TextView cellTitle7, LinearLayout frameLayout11,
      LinearLayout frameLayout12, LinearLayout frameLayout13, FrameLayout badgeFrame1,
      FrameLayout badgeFrame2, FrameLayout badgeFrame3, FrameLayout badgeFrame4,
      FrameLayout badgeFrame5, FrameLayout badgeFrame6, LinearLayout linearLayout6,
      LinearLayout linearLayout61, ImageView badgeIcon1, ImageView badgeIcon2, ImageView badgeIcon3,
      ImageView badgeIcon4, ImageView badgeIcon5, ImageView badgeIcon6, TextView badgeTitle1,
      TextView badgeTitle2, TextView badgeTitle3, TextView badgeTitle4, TextView badgeTitle5,
      TextView badgeTitle6, TextView badgeTitle7, FrameLayout footerFrame1,
      FrameLayout footerFrame2, FrameLayout footerFrame3, FrameLayout footerFrame4,
      FrameLayout footerFrame5, FrameLayout footerFrame6, LinearLayout linearLayout7,
      LinearLayout linearLayout71, ImageView footerIcon1, ImageView footerIcon2,
      ImageView footerIcon3, ImageView footerIcon4, ImageView footerIcon5, ImageView footerIcon6,
      TextView footerTitle1, TextView footerTitle2, TextView footerTitle3, TextView footerTitle4,
      TextView footerTitle5, TextView footerTitle6, TextView footerTitle7, Toolbar toolbar) {
    // Java requires this call first; ViewDataBinding keeps the root and uses _localFieldCount to
    // size its listeners for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference, not the view, so the field and the view tree share the
    // same view object.
    this.bannerFrame = bannerFrame;
    this.bannerIcon = bannerIcon;
    this.cellFrame1 = cellFrame1;
    this.cellFrame2 = cellFrame2;
    this.cellFrame3 = cellFrame3;
    this.cellFrame4 = cellFrame4;
    this.cellFrame5 = cellFrame5;
    this.cellFrame6 = cellFrame6;
    this.cellIcon1 = cellIcon1;
    this.cellIcon2 = cellIcon2;
    this.cellIcon3 = cellIcon3;
    this.cellIcon4 = cellIcon4;
    this.cellIcon5 = cellIcon5;
    this.cellIcon6 = cellIcon6;
    this.cellTitle1 = cellTitle1;
    this.cellTitle2 = cellTitle2;
    this.cellTitle3 = cellTitle3;
    this.cellTitle4 = cellTitle4;
    this.cellTitle5 = cellTitle5;
    this.cellTitle6 = cellTitle6;
    this.cellTitle7 = cellTitle7;
    this.badgeFrame1 = badgeFrame1;
    this.badgeFrame2 = badgeFrame2;
    this.badgeFrame3 = badgeFrame3;
    this.badgeFrame4 = badgeFrame4;
    this.badgeFrame5 = badgeFrame5;
    this.badgeFrame6 = badgeFrame6;
    this.badgeIcon1 = badgeIcon1;
    this.badgeIcon2 = badgeIcon2;
    this.badgeIcon3 = badgeIcon3;
    this.badgeIcon4 = badgeIcon4;
    this.badgeIcon5 = badgeIcon5;
    this.badgeIcon6 = badgeIcon6;
    this.badgeTitle1 = badgeTitle1;
    this.badgeTitle2 = badgeTitle2;
    this.badgeTitle3 = badgeTitle3;
    this.badgeTitle4 = badgeTitle4;
    this.badgeTitle5 = badgeTitle5;
    this.badgeTitle6 = badgeTitle6;
    this.badgeTitle7 = badgeTitle7;
    this.footerFrame1 = footerFrame1;
    this.footerFrame2 = footerFrame2;
    this.footerFrame3 = footerFrame3;
    this.footerFrame4 = footerFrame4;
    this.footerFrame5 = footerFrame5;
    this.footerFrame6 = footerFrame6;
    this.footerIcon1 = footerIcon1;
    this.footerIcon2 = footerIcon2;
    this.footerIcon3 = footerIcon3;
    this.footerIcon4 = footerIcon4;
    this.footerIcon5 = footerIcon5;
    this.footerIcon6 = footerIcon6;
    this.footerTitle1 = footerTitle1;
    this.footerTitle2 = footerTitle2;
    this.footerTitle3 = footerTitle3;
    this.footerTitle4 = footerTitle4;
    this.footerTitle5 = footerTitle5;
    this.footerTitle6 = footerTitle6;
    this.footerTitle7 = footerTitle7;
    this.toolbar = toolbar;
  }
}
