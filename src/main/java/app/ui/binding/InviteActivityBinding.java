/*
 * Lets the invite screen reach its referral code, the texts around it and the invite button
 * through final fields that a subclass constructor sets once from the views of its layout.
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
 * Base binding for the invite screen: the referral code, the texts around it and the invite
 * button.
 */
public abstract class InviteActivityBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  /**
   * An ImageView, not a frame, so an ad view cannot be added to it as a child.
   */
  public final ImageView bannerContainer;

  public final TextView infoText;

  public final Button inviteButton;

  public final TextView referralCodeText;

  public final TextView headerText;

  public final TextView copyCodeText;

  public final Toolbar toolbar;

  /**
   * Unlike the other bindings here, the order is not alphabetical: referralCodeText comes before
   * headerText and copyCodeText, so a subclass must follow this list, not the names.
   */
  public InviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView bannerContainer, TextView infoText, Button inviteButton,
      TextView referralCodeText, TextView headerText, TextView copyCodeText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.infoText = infoText;
    this.inviteButton = inviteButton;
    this.referralCodeText = referralCodeText;
    this.headerText = headerText;
    this.copyCodeText = copyCodeText;
    this.toolbar = toolbar;
  }
}
