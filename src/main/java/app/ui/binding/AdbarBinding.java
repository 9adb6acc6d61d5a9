package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list row that holds a native ad.
 */
public abstract class AdbarBinding extends ViewDataBinding {

  public final FrameLayout adbar;

  /**
   * The single view is passed in by the subclass from its mapped slot 1.
   */
  public AdbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adbar = adbar;
  }
}
