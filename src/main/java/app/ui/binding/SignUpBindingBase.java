/*
 * Takes the sign-up layout's views as constructor parameters in a fixed order that SignUpBinding
 * follows, and passes the binding component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import ads.unity.exoplayer.JennyEditText;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base class for the databinding layout.
 */
public abstract class SignUpBindingBase extends ViewDataBinding {

  public SignUpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView already, EditText confirmPassword, EditText email, TextView forgot,
      LinearLayout mainLinear, EditText name, EditText number, JennyEditText password,
      EditText referell, Button signup) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
