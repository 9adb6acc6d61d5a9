/*
 * Keeps six view references for the rate layout as public final fields, set once in the
 * constructor after the binding component, root and local field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The base class for the databinding layout.
 */
public abstract class RateBindingBase extends ViewDataBinding {

  public final FrameLayout frameContainer;

  public final ImageView imageView;

  public final TextView titleView;

  public final Button actionButton;

  public final ImageView iconView;

  public final Toolbar toolbar;

  /**
   * RateBinding passes the views in this order, so changing this list without changing that call
   * binds views to the wrong fields, or throws ClassCastException where the types differ.
   */
  public RateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageView, TextView titleView, Button actionButton,
      ImageView iconView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.toolbar = toolbar;
  }
}
