/*
 * Holds the delete account layout's views as final fields set once by a subclass constructor, so
 * screen code can reach both password inputs, the message text and the delete button without
 * looking views up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the delete account screen: the password asked twice, a message and the
 * delete button.
 */
public abstract class DeleteActivityBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final FrameLayout bannerContainer;

  public final EditText confirmPasswordInput;

  public final Button deleteButton;

  public final LinearLayout formLayout;

  public final TextView messageText;

  public final EditText passwordInput;

  public final Toolbar toolbar;

  /**
   * The order is alphabetical by field name; PasswordBindingImpl, the subclass for this layout,
   * fills it from slots 7, 8, 4, 6, 2, 5, 3, 1. Swapping the two EditText arguments would still
   * compile, putting the confirmation view in passwordInput.
   */
  public DeleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout bannerContainer, EditText confirmPasswordInput,
      Button deleteButton, LinearLayout formLayout, TextView messageText, EditText passwordInput,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.confirmPasswordInput = confirmPasswordInput;
    this.deleteButton = deleteButton;
    this.formLayout = formLayout;
    this.messageText = messageText;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }
}
