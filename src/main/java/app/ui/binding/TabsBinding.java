/*
 * Binds a layout with a toolbar, a TabLayout, a ViewPager and a banner frame. The public
 * constructor maps five slots under the root. The private one casts four into TabsBindingBase,
 * keeps slot 0 as rootLayout, tags the root and requests a first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.easy.earnmoney.to.home.free.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The concrete class for the databinding layout.
 */
public class TabsBinding extends TabsBindingBase {
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.toolbar, 1);
    SPARSE_VIEW_IDS.put(R.id.tablayout, 2);
    SPARSE_VIEW_IDS.put(R.id.viewpager, 3);
    SPARSE_VIEW_IDS.put(R.id.adbar_banner, 4);
  }
  // views
  public final LinearLayout rootLayout;

  public TabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (adbar_banner) is passed first as frame, then 2 as tabLayout, 1 as toolbar and 3 as
    // viewPager.
    super(bindingComponent, root, 0,
     (FrameLayout) bindings[4], (TabLayout) bindings[2], (Toolbar) bindings[1], (ViewPager) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and reset share one lock, so an invalidateAll from another thread cannot slip between
      // them; afterwards hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
