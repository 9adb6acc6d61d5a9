package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the daily reward screen: a text, the button that claims the reward, and the
 * banner and ad frames.
 */
public abstract class ActionBinding extends ViewDataBinding {

  public final FrameLayout adbar;

  public final FrameLayout banner;

  public final Button getButton;

  public final TextView text;

  public final Toolbar toolbar;

  /**
   * Each field is set once here. The parameters run alphabetically by field name, and the subclass
   * casts its slots in this order, not in slot order.
   */
  public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adbar, FrameLayout banner, Button getButton, TextView text, Toolbar toolbar) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.adbar = adbar;
    this.banner = banner;
    this.getButton = getButton;
    this.text = text;
    this.toolbar = toolbar;
  }
}
