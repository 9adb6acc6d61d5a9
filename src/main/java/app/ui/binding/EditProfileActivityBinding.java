/*
 * Gives the edit profile screen typed access to its inputs, update button and change password link
 * through final fields, each assigned once by a subclass constructor from the views it finds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the edit profile screen: the name, email and phone inputs, the update button
 * and the link to the change password screen.
 */
public abstract class EditProfileActivityBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  /**
   * Unlike the FrameLayout banner fields of the other screens here, this one is an ImageView, so a
   * subclass cast for its slot throws ClassCastException if the layout puts a frame there.
   */
  public final ImageView bannerContainer;

  public final TextView changePasswordText;

  public final EditText emailInput;

  public final LinearLayout formLayout;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final Toolbar toolbar;

  public final Button updateButton;

  /**
   * Parameters are in alphabetical field order, which is the order a subclass must cast its slots
   * in.
   */
  public EditProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView bannerContainer, TextView changePasswordText,
      EditText emailInput, LinearLayout formLayout, EditText nameInput, EditText phoneInput,
      Toolbar toolbar, Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.changePasswordText = changePasswordText;
    this.emailInput = emailInput;
    this.formLayout = formLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
  }
}
