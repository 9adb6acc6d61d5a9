package app.ui.binding;

import ads.unity.wheel.LuckyWheelView;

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
 * The concrete class for the wheel_activity layout.
 */
public class SpinWheelBindingImpl extends SpinWheelBinding {
  /**
   * Slot 0 is the root view; the ids below take slots 1 to 13.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    // The ids follow the layout order. The base constructor takes the views in field order, so
    // adbar, slot 13, is its first view argument.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.toolbar, 1);
    SPARSE_VIEW_IDS.put(R.id.diamond_icon, 2);
    SPARSE_VIEW_IDS.put(R.id.diamond_text, 3);
    SPARSE_VIEW_IDS.put(R.id.coin_icon, 4);
    SPARSE_VIEW_IDS.put(R.id.coin_text, 5);
    SPARSE_VIEW_IDS.put(R.id.remain, 6);
    SPARSE_VIEW_IDS.put(R.id.gift_icon, 7);
    SPARSE_VIEW_IDS.put(R.id.wheel_frame, 8);
    SPARSE_VIEW_IDS.put(R.id.lucky_wheel, 9);
    SPARSE_VIEW_IDS.put(R.id.spin_border, 10);
    SPARSE_VIEW_IDS.put(R.id.spin_center, 11);
    SPARSE_VIEW_IDS.put(R.id.play, 12);
    // Adbar, slot 13, is the highest slot. A new id needs the count passed to mapBindings raised
    // with it.
    SPARSE_VIEW_IDS.put(R.id.adbar, 13);
  }
  // views
  public final LinearLayout rootLayout;

  public SpinWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 14 is one above the highest slot, 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private SpinWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the order of the base constructor's parameters, not the slot order.
    super(bindingComponent, root, 0,
      (FrameLayout) bindings[13], (ImageView) bindings[4], (TextView) bindings[5],
      (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[7],
      (LuckyWheelView) bindings[9], (Button) bindings[12], (TextView) bindings[6],
      (ImageView) bindings[10], (ImageView) bindings[11], (Toolbar) bindings[1],
      (FrameLayout) bindings[8]);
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
