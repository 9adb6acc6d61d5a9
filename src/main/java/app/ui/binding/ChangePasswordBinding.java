/*
 * Exposes the change password layout's views as final fields that a concrete subclass fills once,
 * through this constructor, from the views it finds; screens then read the three inputs and the
 * submit button from them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the change password screen: the old, new and confirmed password inputs
 * and the button that submits them.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

  public final FrameLayout adbar;

  public final FrameLayout banner;

  public final EditText confirmPassword;

  public final LinearLayout contentLayout;

  public final EditText newPassword;

  public final EditText oldPassword;

  public final Button submitButton;

  public final Toolbar toolbar;

  /**
   * Parameters run in alphabetical field order, not layout order, so ChangePasswordBindingImpl
   * passes its slots as 7, 8, 5, 2, 4, 3, 6, 1; swapping two arguments of the same type would
   * still compile and bind the wrong view.
   */
  public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adbar, FrameLayout banner, EditText confirmPassword, LinearLayout contentLayout,
      EditText newPassword, EditText oldPassword, Button submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adbar = adbar;
    this.banner = banner;
    this.confirmPassword = confirmPassword;
    this.contentLayout = contentLayout;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }
}
