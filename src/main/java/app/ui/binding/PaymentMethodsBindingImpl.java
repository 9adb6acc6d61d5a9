/*
 * Binds the wallet layout: the public constructor gathers its views into a 71-slot array keyed by
 * id, and the private one casts each slot to its declared type and passes them up to
 * GiftBindingBase. With no bound expressions, the rest only tracks a dirty flag under the instance
 * lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

/**
 * The concrete class for the wallet_activity layout. Slot i holds the view of the base
 * constructor's parameter i.
 */
public class PaymentMethodsBindingImpl extends GiftBindingBase {
  /**
   * Slot 0 is the root view; the ids below take slots 1 to 70.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    // mapBindings stores each view whose id is a key here at the index given by its value. An id
    // missing from the inflated layout leaves its slot null, and a null passes its cast and
    // reaches the base class as a null field.
    SPARSE_VIEW_IDS = new SparseIntArray();
    // Slot 3 is cast to ImageView, although slots 2 and 4 are frames.
    SPARSE_VIEW_IDS.put(R.id.adbar, 1);
    SPARSE_VIEW_IDS.put(R.id.banner_frame, 2);
    SPARSE_VIEW_IDS.put(R.id.banner, 3);
    // Slots 4 to 24 form a block of 21: six frames, two linear layouts, six icons and seven
    // titles. The badge block repeats it from slot 28, 24 later because slots 25 to 27 come
    // between, and the footer block starts at 49, 21 after that.
    SPARSE_VIEW_IDS.put(R.id.cell_frame1, 4);
    SPARSE_VIEW_IDS.put(R.id.cell_frame2, 5);
    SPARSE_VIEW_IDS.put(R.id.cell_frame3, 6);
    SPARSE_VIEW_IDS.put(R.id.cell_frame4, 7);
    SPARSE_VIEW_IDS.put(R.id.cell_frame5, 8);
    SPARSE_VIEW_IDS.put(R.id.cell_frame6, 9);
    SPARSE_VIEW_IDS.put(R.id.cell_linear1, 10);
    SPARSE_VIEW_IDS.put(R.id.cell_linear2, 11);
    SPARSE_VIEW_IDS.put(R.id.cell_icon1, 12);
    SPARSE_VIEW_IDS.put(R.id.cell_icon2, 13);
    SPARSE_VIEW_IDS.put(R.id.cell_icon3, 14);
    SPARSE_VIEW_IDS.put(R.id.cell_icon4, 15);
    SPARSE_VIEW_IDS.put(R.id.cell_icon5, 16);
    SPARSE_VIEW_IDS.put(R.id.cell_icon6, 17);
    // Titles take seven slots, 18 to 24, against six icons at 12 to 17; the badge and footer
    // blocks have the same extra title.
    SPARSE_VIEW_IDS.put(R.id.cell_title1, 18);
    SPARSE_VIEW_IDS.put(R.id.cell_title2, 19);
    SPARSE_VIEW_IDS.put(R.id.cell_title3, 20);
    SPARSE_VIEW_IDS.put(R.id.cell_title4, 21);
    SPARSE_VIEW_IDS.put(R.id.cell_title5, 22);
    SPARSE_VIEW_IDS.put(R.id.cell_title6, 23);
    SPARSE_VIEW_IDS.put(R.id.cell_title7, 24);
    // Despite these ids, slots 25 to 27 are cast to LinearLayout; a view of another type there
    // makes the constructor throw ClassCastException.
    SPARSE_VIEW_IDS.put(R.id.frame_layout11, 25);
    SPARSE_VIEW_IDS.put(R.id.frame_layout12, 26);
    SPARSE_VIEW_IDS.put(R.id.frame_layout13, 27);
    SPARSE_VIEW_IDS.put(R.id.badge_frame1, 28);
    SPARSE_VIEW_IDS.put(R.id.badge_frame2, 29);
    SPARSE_VIEW_IDS.put(R.id.badge_frame3, 30);
    SPARSE_VIEW_IDS.put(R.id.badge_frame4, 31);
    SPARSE_VIEW_IDS.put(R.id.badge_frame5, 32);
    SPARSE_VIEW_IDS.put(R.id.badge_frame6, 33);
    SPARSE_VIEW_IDS.put(R.id.linear_layout6, 34);
    SPARSE_VIEW_IDS.put(R.id.linear_layout61, 35);
    SPARSE_VIEW_IDS.put(R.id.badge_icon1, 36);
    SPARSE_VIEW_IDS.put(R.id.badge_icon2, 37);
    SPARSE_VIEW_IDS.put(R.id.badge_icon3, 38);
    SPARSE_VIEW_IDS.put(R.id.badge_icon4, 39);
    SPARSE_VIEW_IDS.put(R.id.badge_icon5, 40);
    SPARSE_VIEW_IDS.put(R.id.badge_icon6, 41);
    SPARSE_VIEW_IDS.put(R.id.badge_title1, 42);
    SPARSE_VIEW_IDS.put(R.id.badge_title2, 43);
    SPARSE_VIEW_IDS.put(R.id.badge_title3, 44);
    SPARSE_VIEW_IDS.put(R.id.badge_title4, 45);
    SPARSE_VIEW_IDS.put(R.id.badge_title5, 46);
    SPARSE_VIEW_IDS.put(R.id.badge_title6, 47);
    SPARSE_VIEW_IDS.put(R.id.badge_title7, 48);
    SPARSE_VIEW_IDS.put(R.id.footer_frame1, 49);
    SPARSE_VIEW_IDS.put(R.id.footer_frame2, 50);
    SPARSE_VIEW_IDS.put(R.id.footer_frame3, 51);
    SPARSE_VIEW_IDS.put(R.id.footer_frame4, 52);
    SPARSE_VIEW_IDS.put(R.id.footer_frame5, 53);
    SPARSE_VIEW_IDS.put(R.id.footer_frame6, 54);
    SPARSE_VIEW_IDS.put(R.id.linear_layout7, 55);
    SPARSE_VIEW_IDS.put(R.id.linear_layout71, 56);
    SPARSE_VIEW_IDS.put(R.id.footer_icon1, 57);
    SPARSE_VIEW_IDS.put(R.id.footer_icon2, 58);
    SPARSE_VIEW_IDS.put(R.id.footer_icon3, 59);
    SPARSE_VIEW_IDS.put(R.id.footer_icon4, 60);
    SPARSE_VIEW_IDS.put(R.id.footer_icon5, 61);
    SPARSE_VIEW_IDS.put(R.id.footer_icon6, 62);
    SPARSE_VIEW_IDS.put(R.id.footer_title1, 63);
    SPARSE_VIEW_IDS.put(R.id.footer_title2, 64);
    SPARSE_VIEW_IDS.put(R.id.footer_title3, 65);
    SPARSE_VIEW_IDS.put(R.id.footer_title4, 66);
    SPARSE_VIEW_IDS.put(R.id.footer_title5, 67);
    SPARSE_VIEW_IDS.put(R.id.footer_title6, 68);
    SPARSE_VIEW_IDS.put(R.id.footer_title7, 69);
    // The toolbar holds the highest slot, which fixes the count passed to mapBindings. A new id
    // would take slot 71, raise the count to 72 and need a matching argument at the same position.
    SPARSE_VIEW_IDS.put(R.id.toolbar, 70);
  }
  // views
  public final LinearLayout rootLayout;

  /**
   * Takes a root that is already inflated and maps it once; only the private constructor reads the
   * array.
   */
  public PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 71 is one above the highest slot, 70.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 71, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private PaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the order of the base constructor's parameters, not the slot order.
    super(bindingComponent, root, 0,
      (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3],
      (FrameLayout) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6],
      (FrameLayout) bindings[7], (FrameLayout) bindings[8], (FrameLayout) bindings[9],
      (LinearLayout) bindings[10], (LinearLayout) bindings[11], (ImageView) bindings[12],
      (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15],
      (ImageView) bindings[16], (ImageView) bindings[17], (TextView) bindings[18],
      (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21],
      (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24],
      (LinearLayout) bindings[25], (LinearLayout) bindings[26], (LinearLayout) bindings[27],
      (FrameLayout) bindings[28], (FrameLayout) bindings[29], (FrameLayout) bindings[30],
      (FrameLayout) bindings[31], (FrameLayout) bindings[32], (FrameLayout) bindings[33],
      (LinearLayout) bindings[34], (LinearLayout) bindings[35], (ImageView) bindings[36],
      (ImageView) bindings[37], (ImageView) bindings[38], (ImageView) bindings[39],
      (ImageView) bindings[40], (ImageView) bindings[41], (TextView) bindings[42],
      (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45],
      (TextView) bindings[46], (TextView) bindings[47], (TextView) bindings[48],
      (FrameLayout) bindings[49], (FrameLayout) bindings[50], (FrameLayout) bindings[51],
      (FrameLayout) bindings[52], (FrameLayout) bindings[53], (FrameLayout) bindings[54],
      (LinearLayout) bindings[55], (LinearLayout) bindings[56], (ImageView) bindings[57],
      (ImageView) bindings[58], (ImageView) bindings[59], (ImageView) bindings[60],
      (ImageView) bindings[61], (ImageView) bindings[62], (TextView) bindings[63],
      (TextView) bindings[64], (TextView) bindings[65], (TextView) bindings[66],
      (TextView) bindings[67], (TextView) bindings[68], (TextView) bindings[69],
      (Toolbar) bindings[70]);
    // mapBindings puts the root itself in slot 0, and this cast needs it to be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the root carried from inflation; mapBindings has already used it to place the
    // root.
    this.rootLayout.setTag(null);
    // The library reads this tag to return the existing binding for a view that is already bound,
    // rather than building a second one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks work as pending. This also replaces the all-ones initial value,
      // which the field initializer set after super returned.
      mDirtyFlags = 0x1L;
    }
    // Queues a later pass that calls executeBindings instead of running it here.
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
    // Reading and clearing under one lock means an invalidateAll on another thread lands wholly
    // before or after this block, so its bit is never cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
