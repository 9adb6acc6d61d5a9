package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

/**
 * The concrete class for the wdeatil_activity layout.
 */
public class PointsBindingImpl extends PointsBinding {
  /**
   * Slot 0 is the root view; the ids below take slots 1 to 15.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    // The ids follow the layout order. The base constructor takes dots as bullets and texts as
    // notes, so dot1 in slot 2 becomes firstBullet and text1 in slot 3 becomes firstNote.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.toolbar, 1);
    SPARSE_VIEW_IDS.put(R.id.dot1, 2);
    SPARSE_VIEW_IDS.put(R.id.text1, 3);
    SPARSE_VIEW_IDS.put(R.id.dot2, 4);
    SPARSE_VIEW_IDS.put(R.id.text2, 5);
    SPARSE_VIEW_IDS.put(R.id.dot3, 6);
    SPARSE_VIEW_IDS.put(R.id.text3, 7);
    SPARSE_VIEW_IDS.put(R.id.dot4, 8);
    SPARSE_VIEW_IDS.put(R.id.text4, 9);
    SPARSE_VIEW_IDS.put(R.id.dot5, 10);
    SPARSE_VIEW_IDS.put(R.id.text5, 11);
    SPARSE_VIEW_IDS.put(R.id.redeem, 12);
    SPARSE_VIEW_IDS.put(R.id.coins, 13);
    SPARSE_VIEW_IDS.put(R.id.adbar, 14);
    // Banner, slot 15, is the highest slot. A new id needs the count passed to mapBindings raised
    // with it.
    SPARSE_VIEW_IDS.put(R.id.banner, 15);
  }
  // views
  public final LinearLayout rootLayout;

  public PointsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 16 is one above the highest slot, 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private PointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the order of the base constructor's parameters, not the slot order.
    super(bindingComponent, root, 0,
      (FrameLayout) bindings[14], (FrameLayout) bindings[15], (TextView) bindings[10],
      (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[3],
      (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[13],
      (Button) bindings[12], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
      (TextView) bindings[7], (Toolbar) bindings[1]);
    // Slot 0 is the layout's root, a LinearLayout. Any other root type fails this cast.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the library key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This runs last, after every field is set, so the first rebind sees a complete binding.
    invalidateAll();
  }

  /**
   * Sets the dirty flag under the lock, then asks for a rebind.
   */
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because the layout has no variables. It only marks that a first bind is
      // still owed.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value counts, including the all-ones start value.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
