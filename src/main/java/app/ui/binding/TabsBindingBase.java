/*
 * Holds the tabs layout's frame, TabLayout, Toolbar and ViewPager as public final fields, set once
 * by the constructor after ViewDataBinding receives the binding component, root and local field
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The base class for the databinding layout.
 */
public abstract class TabsBindingBase extends ViewDataBinding {

  public final FrameLayout frame;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * TabsBinding passes the views in exactly this parameter order.
   */
  public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
