/*
 * Binds a layout whose ids include a toolbar, three scratch cards with their frames, texts and
 * titles, a banner and a scratch button. The public constructor maps 24 slots under the root. The
 * private one casts 23 of them into ScratchBindingBase in its parameter order, keeps slot 0 as
 * rootLayout, registers the binding on the root and requests a first rebind.
 */
package app.ui.binding;

import ads.unity.scratch.ScratchCard;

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
public class ScratchBinding extends ScratchBindingBase {
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    // Ids take slots 1 to 23 in order; each scratch card group uses four consecutive slots (frame,
    // text, card, title) starting at 10, 14 and 18.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.toolbar, 1);
    SPARSE_VIEW_IDS.put(R.id.diamond_icon, 2);
    SPARSE_VIEW_IDS.put(R.id.diamond_text, 3);
    SPARSE_VIEW_IDS.put(R.id.coin_icon, 4);
    SPARSE_VIEW_IDS.put(R.id.coin_text, 5);
    SPARSE_VIEW_IDS.put(R.id.top_frame, 6);
    SPARSE_VIEW_IDS.put(R.id.remain, 7);
    SPARSE_VIEW_IDS.put(R.id.gift_icon, 8);
    SPARSE_VIEW_IDS.put(R.id.scratch_linear, 9);
    SPARSE_VIEW_IDS.put(R.id.scratch_frame1, 10);
    SPARSE_VIEW_IDS.put(R.id.scratch_text1, 11);
    SPARSE_VIEW_IDS.put(R.id.scratch_card1, 12);
    SPARSE_VIEW_IDS.put(R.id.scratch_title1, 13);
    SPARSE_VIEW_IDS.put(R.id.scratch_frame2, 14);
    SPARSE_VIEW_IDS.put(R.id.scratch_text2, 15);
    SPARSE_VIEW_IDS.put(R.id.scratch_card2, 16);
    SPARSE_VIEW_IDS.put(R.id.scratch_title2, 17);
    SPARSE_VIEW_IDS.put(R.id.scratch_frame3, 18);
    SPARSE_VIEW_IDS.put(R.id.scratch_text3, 19);
    SPARSE_VIEW_IDS.put(R.id.scratch_card3, 20);
    SPARSE_VIEW_IDS.put(R.id.scratch_title3, 21);
    SPARSE_VIEW_IDS.put(R.id.banner, 22);
    SPARSE_VIEW_IDS.put(R.id.scratch, 23);
  }
  // views
  public final LinearLayout rootLayout;

  public ScratchBinding(DataBindingComponent bindingComponent, View root) {
    // 24 slots: the root in slot 0 plus 23 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private ScratchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not parameter order. Slot 22 (banner) goes to firstIcon, 4 and 5 (coin) to
    // secondIcon and firstLabel, 2 and 3 (diamond) to thirdIcon and secondLabel, 8 to fourthIcon,
    // 7 to thirdLabel and 23 to scratchButton. The cards 12, 16 and 20, frames 10, 14 and 18,
    // texts 11, 15 and 19 and titles 13, 17 and 21 keep their group order, while 1 is the toolbar
    // and 6 the top frame.
    super(bindingComponent, root, 0,
     (ImageView) bindings[22], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[8], (TextView) bindings[7], (Button) bindings[23], (ScratchCard) bindings[12], (ScratchCard) bindings[16], (ScratchCard) bindings[20], (FrameLayout) bindings[10], (FrameLayout) bindings[14], (FrameLayout) bindings[18], (LinearLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[21], (Toolbar) bindings[1], (FrameLayout) bindings[6]);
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
