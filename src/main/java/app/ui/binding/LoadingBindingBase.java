/*
 * Holds the loading layout's logo image and progress bar as final fields, which the subclass fills
 * once through the constructor after the first three arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * The base class for the databinding layout.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {

  public final ImageView logoImage;

  public final ProgressBar progressBar;

  public LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
  }
}
