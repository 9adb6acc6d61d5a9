package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

/**
 * The concrete class for the ads_list_item layout.
 */
public class AdbarBindingImpl extends AdbarBinding {
  /**
   * Slot 0 is the root view; the ids below take slots 1 to 1.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    // This is the only mapped id, so bindings[1] is the adbar frame and bindings[0] the root.
    SPARSE_VIEW_IDS.put(R.id.adbar, 1);
  }
  // views
  public final LinearLayout rootLayout;

  public AdbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 is one above the highest slot, 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private AdbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the order of the base constructor's parameters, not the slot order.
    super(bindingComponent, root, 0,
      (FrameLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's plain tag; the binding is kept under its own key below.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the library key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after every field is set, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }

  /**
   * Sets the dirty flag under the lock, then asks for a rebind.
   */
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since the layout binds nothing. Any nonzero value counts as pending.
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

  /**
   * Takes and clears the dirty flags under the lock; the layout binds no expressions.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear happen under one lock, so a concurrent invalidateAll is never lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
