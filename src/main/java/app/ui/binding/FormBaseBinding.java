/*
 * Abstract ViewDataBinding that holds eleven form views as public final fields. Its constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view argument in its matching field.
 */
package app.ui.binding;

import ads.unity.exoplayer.JennyEditText;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final FrameLayout adBannerFrame;
    public final TextView alreadyText;
    public final EditText confirmPasswordField;
    public final EditText emailField;
    public final TextView forgotText;
    public final LinearLayout mainLinearLayout;
    public final EditText nameField;
    public final EditText numberField;
    public final JennyEditText passwordField;
    public final EditText referellField;
    public final Button signupButton;

  /**
   * The parameters run in alphabetical order of their names, and neighbours often share a type,
   * such as confirmPasswordField and emailField. A caller that swaps two of them still compiles.
   * Only passwordField needs a JennyEditText.
   */
  public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout adBannerFrame, TextView alreadyText, EditText confirmPasswordField
, EditText emailField, TextView forgotText, LinearLayout mainLinearLayout
, EditText nameField, EditText numberField, JennyEditText passwordField
, EditText referellField, Button signupButton
) {
        super(_bindingComponent, _root, _localFieldCount);
 this.adBannerFrame = adBannerFrame;
 this.alreadyText = alreadyText;
 this.confirmPasswordField = confirmPasswordField;
 this.emailField = emailField;
 this.forgotText = forgotText;
 this.mainLinearLayout = mainLinearLayout;
 this.nameField = nameField;
 this.numberField = numberField;
 this.passwordField = passwordField;
 this.referellField = referellField;
 this.signupButton = signupButton;
  }

}
