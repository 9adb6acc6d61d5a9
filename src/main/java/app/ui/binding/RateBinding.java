/*
 * Binds a layout with a toolbar, two images, a text, a button and a frame. The public constructor
 * asks mapBindings for seven slots under the root. The private one casts six of them into
 * RateBindingBase and keeps slot 0 as rootLayout, then registers the binding on the root and
 * requests a first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

/**
 * The concrete class for the databinding layout.
 */
public class RateBinding extends RateBindingBase {
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.toolbar, 1);
    SPARSE_VIEW_IDS.put(R.id.banner, 2);
    SPARSE_VIEW_IDS.put(R.id.start, 3);
    SPARSE_VIEW_IDS.put(R.id.description, 4);
    SPARSE_VIEW_IDS.put(R.id.rate, 5);
    SPARSE_VIEW_IDS.put(R.id.adbar, 6);
  }
  // views
  public final LinearLayout rootLayout;

  public RateBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: slot 0 for the root plus the six ids numbered 1 to 6 above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private RateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 6 (adbar) becomes
    // frameContainer, 2 (banner) imageView, 4 titleView, 5 actionButton, 3 iconView and 1 toolbar.
    super(bindingComponent, root, 0,
     (FrameLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (Button) bindings[5], (ImageView) bindings[3], (Toolbar) bindings[1]);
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
