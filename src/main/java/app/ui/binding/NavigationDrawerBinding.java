/*
 * Abstract ViewDataBinding that exposes the views of a navigation drawer screen as public final
 * fields: 21 icons, 22 titles, one label, 16 layouts, the DrawerLayout and the Toolbar. Its single
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * copies view arguments into the fields. The class has no other state or behaviour, so reading a
 * field returns the view handed in at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
    /**
     * Fields are declared in the constructor's parameter order rather than by number, so
     * navIconOne is followed by navTitleOne and navTitleTwo. Field names spell out the numbers
     * that the parameters write as digits.
     */
    public final ImageView navIconOne;
    public final TextView navTitleOne;
    public final TextView navTitleTwo;
    public final ImageView navIconTwo;
    public final LinearLayout navLayoutOne;
    public final TextView navLabelOne;
    public final ImageView navIconThree;
    public final LinearLayout navLayoutTwo;
    public final TextView navTitleThree;
    public final TextView navTitleFour;
    public final TextView navTitleFive;
    public final ImageView navIconFour;
    public final LinearLayout navLayoutThree;
    public final TextView navTitleSix;
    /**
     * This is the only DrawerLayout argument, so no other parameter can be mixed up with it by
     * type.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView navIconFive;
    public final ImageView navIconSix;
    public final ImageView navIconSeven;
    public final ImageView navIconEight;
    public final ImageView navIconNine;
    public final ImageView navIconTen;
    public final ImageView navIconEleven;
    public final ImageView navIconTwelve;
    public final ImageView navIconThirteen;
    public final ImageView navIconFourteen;
    public final ImageView navIconFifteen;
    public final ImageView navIconSixteen;
    public final LinearLayout navLayoutFour;
    public final TextView navTitleSeven;
    public final TextView navTitleEight;
    public final LinearLayout navLayoutFive;
    public final LinearLayout navLayoutSix;
    public final LinearLayout navLayoutSeven;
    public final TextView navTitleNine;
    public final LinearLayout navLayoutEight;
    public final TextView navTitleTen;
    public final ImageView navIconSeventeen;
    public final LinearLayout navLayoutNine;
    public final TextView navTitleEleven;
    public final TextView navTitleTwelve;
    public final ImageView navIconEighteen;
    public final LinearLayout navLayoutTen;
    public final TextView navTitleThirteen;
    public final TextView navTitleFourteen;
    public final TextView navTitleFifteen;
    public final ImageView navIconNineteen;
    public final LinearLayout navLayoutEleven;
    public final TextView navTitleSixteen;
    public final TextView navTitleSeventeen;
    public final TextView navTitleEighteen;
    /**
     * This is the only Toolbar the constructor accepts.
     */
    public final Toolbar toolbar;
    public final LinearLayout navLayoutTwelve;
    public final LinearLayout navLayoutThirteen;
    public final LinearLayout navLayoutFourteen;
    public final ImageView navIconTwenty;
    public final LinearLayout navLayoutFifteen;
    public final TextView navTitleNineteen;
    public final TextView navTitleTwenty;
    public final ImageView navIconTwentyOne;
    public final LinearLayout navLayoutSixteen;
    public final TextView navTitleTwentyOne;
    public final TextView navTitleTwentyTwo;

  /**
   * Callers must pass views in exactly this order. Long runs share a type: navIcon5 through
   * navIcon16 are twelve ImageViews in a row. A swapped argument therefore still compiles and only
   * shows up at runtime as the wrong view being used.
   */
  public NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout adBar, ImageView navIcon1, TextView navTitle1, TextView navTitle2
, ImageView navIcon2, LinearLayout navLayout1, TextView navLabel1, ImageView navIcon3
, LinearLayout navLayout2, TextView navTitle3, TextView navTitle4, TextView navTitle5
, ImageView navIcon4, LinearLayout navLayout3, TextView navTitle6, DrawerLayout drawerLayout
, ImageView navIcon5, ImageView navIcon6, ImageView navIcon7, ImageView navIcon8, ImageView navIcon9
, ImageView navIcon10, ImageView navIcon11, ImageView navIcon12, ImageView navIcon13
, ImageView navIcon14, ImageView navIcon15, ImageView navIcon16, LinearLayout navLayout4
, TextView navTitle7, TextView navTitle8, LinearLayout navLayout5, LinearLayout navLayout6
, LinearLayout navLayout7, LinearLayout navLayoutSpare, TextView navTitle9
, LinearLayout navLayout8, TextView navTitle10, ImageView navIcon17, LinearLayout navLayout9
, TextView navTitle11, TextView navTitle12, ImageView navIcon18, LinearLayout navLayout10
, TextView navTitle13, TextView navTitle14, TextView navTitle15, ImageView navIcon19
, LinearLayout navLayout11, TextView navTitle16, TextView navTitle17, TextView navTitle18
, Toolbar toolbar, LinearLayout navLayout12, LinearLayout navLayout13, LinearLayout navLayout14
, LinearLayout navLayout18, ImageView navIcon20, LinearLayout navLayout15, TextView navTitle19
, TextView navTitle20, ImageView navIcon21, LinearLayout navLayout16, TextView navTitle21
, TextView navTitle22
) {
        // ViewDataBinding receives only these three values. Each later assignment just stores a
        // reference, so a null view argument leaves its field null.
        super(_bindingComponent, _root, _localFieldCount);
 // Each assignment maps a digit-named parameter to its spelled-out field, such as navIcon1 to
 // navIconOne. Every field is final, so each must be assigned exactly once here or the class will
 // not compile.
 this.navIconOne = navIcon1;
 this.navTitleOne = navTitle1;
 this.navTitleTwo = navTitle2;
 this.navIconTwo = navIcon2;
 this.navLayoutOne = navLayout1;
 this.navLabelOne = navLabel1;
 this.navIconThree = navIcon3;
 this.navLayoutTwo = navLayout2;
 this.navTitleThree = navTitle3;
 this.navTitleFour = navTitle4;
 this.navTitleFive = navTitle5;
 this.navIconFour = navIcon4;
 this.navLayoutThree = navLayout3;
 this.navTitleSix = navTitle6;
 this.drawerLayout = drawerLayout;
 // This is a run of twelve consecutive ImageView assignments, navIcon5 to navIcon16. Keep the
 // digit and the spelled-out number in step when editing.
 this.navIconFive = navIcon5;
 this.navIconSix = navIcon6;
 this.navIconSeven = navIcon7;
 this.navIconEight = navIcon8;
 this.navIconNine = navIcon9;
 this.navIconTen = navIcon10;
 this.navIconEleven = navIcon11;
 this.navIconTwelve = navIcon12;
 this.navIconThirteen = navIcon13;
 this.navIconFourteen = navIcon14;
 this.navIconFifteen = navIcon15;
 this.navIconSixteen = navIcon16;
 // From here layouts, titles and icons interleave again, mirroring the parameter list.
 this.navLayoutFour = navLayout4;
 this.navTitleSeven = navTitle7;
 this.navTitleEight = navTitle8;
 this.navLayoutFive = navLayout5;
 this.navLayoutSix = navLayout6;
 this.navLayoutSeven = navLayout7;
 this.navTitleNine = navTitle9;
 this.navLayoutEight = navLayout8;
 this.navTitleTen = navTitle10;
 this.navIconSeventeen = navIcon17;
 this.navLayoutNine = navLayout9;
 this.navTitleEleven = navTitle11;
 this.navTitleTwelve = navTitle12;
 this.navIconEighteen = navIcon18;
 this.navLayoutTen = navLayout10;
 this.navTitleThirteen = navTitle13;
 this.navTitleFourteen = navTitle14;
 this.navTitleFifteen = navTitle15;
 this.navIconNineteen = navIcon19;
 this.navLayoutEleven = navLayout11;
 this.navTitleSixteen = navTitle16;
 this.navTitleSeventeen = navTitle17;
 this.navTitleEighteen = navTitle18;
 this.toolbar = toolbar;
 // navLayout12 to navLayout14 are assigned together, then navIcon20 and navLayout15 follow,
 // matching the field declaration order.
 this.navLayoutTwelve = navLayout12;
 this.navLayoutThirteen = navLayout13;
 this.navLayoutFourteen = navLayout14;
 this.navIconTwenty = navIcon20;
 this.navLayoutFifteen = navLayout15;
 this.navTitleNineteen = navTitle19;
 this.navTitleTwenty = navTitle20;
 this.navIconTwentyOne = navIcon21;
 this.navLayoutSixteen = navLayout16;
 this.navTitleTwentyOne = navTitle21;
 this.navTitleTwentyTwo = navTitle22;
  }

}
