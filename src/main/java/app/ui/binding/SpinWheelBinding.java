/*
 * Holds final references to the spin wheel screen's views, which SpinWheelBindingImpl fills once
 * from the mapped views of the layout. The concrete class casts each mapped slot to the type
 * declared here, so each field's type has to match its view in the layout.
 */
package app.ui.binding;

import ads.unity.wheel.LuckyWheelView;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the spin wheel screen: the diamond and coin counts, the remaining spins, the
 * wheel with its pointer and the spin button.
 */
public abstract class SpinWheelBinding extends ViewDataBinding {

  public final FrameLayout adbar;

  public final ImageView coinIcon;

  public final TextView coinText;

  public final ImageView diamondIcon;

  public final TextView diamondText;

  public final ImageView giftIcon;

  /**
   * The cast in SpinWheelBindingImpl throws at construction if the layout's lucky_wheel view is
   * not a LuckyWheelView.
   */
  public final LuckyWheelView luckyWheel;

  /**
   * Filled from the id play; remain below comes from the id remain.
   */
  public final Button play;

  public final TextView remain;

  public final ImageView spinBorder;

  public final ImageView spinCenter;

  public final Toolbar toolbar;

  public final FrameLayout wheelFrame;

  public SpinWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adbar, ImageView coinIcon, TextView coinText, ImageView diamondIcon,
      TextView diamondText, ImageView giftIcon, LuckyWheelView luckyWheel, Button play,
      TextView remain, ImageView spinBorder, ImageView spinCenter, Toolbar toolbar,
      FrameLayout wheelFrame) {
    // SpinWheelBindingImpl passes 0, as no layout variables are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adbar = adbar;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
    this.diamondIcon = diamondIcon;
    this.diamondText = diamondText;
    this.giftIcon = giftIcon;
    this.luckyWheel = luckyWheel;
    this.play = play;
    this.remain = remain;
    this.spinBorder = spinBorder;
    this.spinCenter = spinCenter;
    this.toolbar = toolbar;
    this.wheelFrame = wheelFrame;
  }
}
