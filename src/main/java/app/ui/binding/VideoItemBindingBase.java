/*
 * Holds the video item's six views as public final fields, assigned once in the constructor after
 * the binding component, root and local field count go to ViewDataBinding; VideoItemBinding
 * supplies them in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base class for the databinding layout.
 */
public abstract class VideoItemBindingBase extends ViewDataBinding {

  public final FrameLayout frame;

  public final ImageView mainImage;

  public final LinearLayout linearLayout;

  public final ImageView playIcon;

  public final ProgressBar progressBar;

  public final TextView titleLabel;

  /**
   * A view of the wrong type is caught only at VideoItemBinding's casts, since this constructor
   * stores what it gets.
   */
  public VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView mainImage, LinearLayout linearLayout, ImageView playIcon,
      ProgressBar progressBar, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.mainImage = mainImage;
    this.linearLayout = linearLayout;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.titleLabel = titleLabel;
  }
}
