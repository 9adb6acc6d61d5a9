/*
 * Holds final references to the views of the drawer menu, so screens reach them as fields. A
 * concrete binding maps the layout and calls the constructor once with twenty-eight views in a
 * fixed order. It stores twenty-one of them and only accepts the other seven. Nothing here binds
 * data or reacts to changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the drawer menu: a header with the user's picture and name, six rows of an
 * icon and a text, and an ad frame.
 */
public abstract class ProfileMenuBindingBase extends ViewDataBinding {

  public final FrameLayout adbar;

  /**
   * Only this text and imageHeader are kept from the header; the header's own layout is not.
   */
  public final TextView textTitle;

  public final ImageView imageItem1;

  public final ImageView imageItem2;

  public final ImageView imageItem3;

  public final ImageView imageItem4;

  public final ImageView imageItem5;

  public final ImageView imageItem6;

  public final ImageView imageHeader;

  /**
   * The number in each name ties a row layout to the image and text with the same number. Nothing
   * here checks that pairing.
   */
  public final LinearLayout layoutItem1;

  public final LinearLayout layoutItem2;

  public final LinearLayout layoutItem3;

  public final LinearLayout layoutItem4;

  public final LinearLayout layoutItem5;

  public final LinearLayout layoutItem6;

  public final TextView textItem1;

  public final TextView textItem2;

  public final TextView textItem3;

  public final TextView textItem4;

  public final TextView textItem5;

  public final TextView textItem6;

  /**
   * The second images of the rows (liti1 to liti6) and the header layout (profile) are taken but
   * not kept.
   */
  public ProfileMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adbar, TextView textTitle, ImageView imageItem1, ImageView imageItem2,
      ImageView imageItem3, ImageView imageItem4, ImageView imageItem5, ImageView imageItem6,
      ImageView imageHeader, LinearLayout layoutItem1, LinearLayout layoutItem2,
      LinearLayout layoutItem3, LinearLayout layoutItem4, LinearLayout layoutItem5,
      LinearLayout layoutItem6, ImageView liti1, ImageView liti2, ImageView liti3, ImageView liti4,
      ImageView liti5, ImageView liti6, LinearLayout profile, TextView textItem1,
      TextView textItem2, TextView textItem3, TextView textItem4, TextView textItem5,
      TextView textItem6) {
    // Many parameters share a type, such as the seven ImageViews in a row from imageItem1 to
    // imageHeader. A caller that passes them in the wrong order still compiles but puts views into
    // the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adbar = adbar;
    this.textTitle = textTitle;
    this.imageItem1 = imageItem1;
    this.imageItem2 = imageItem2;
    this.imageItem3 = imageItem3;
    this.imageItem4 = imageItem4;
    this.imageItem5 = imageItem5;
    this.imageItem6 = imageItem6;
    this.imageHeader = imageHeader;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.layoutItem5 = layoutItem5;
    this.layoutItem6 = layoutItem6;
    this.textItem1 = textItem1;
    this.textItem2 = textItem2;
    this.textItem3 = textItem3;
    this.textItem4 = textItem4;
    this.textItem5 = textItem5;
    this.textItem6 = textItem6;
  }
}
