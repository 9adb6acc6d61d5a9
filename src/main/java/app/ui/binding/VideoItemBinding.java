/*
 * Binds a video item layout with an image frame, main image, play icon, progress bar and title.
 * The public constructor maps seven slots under the root. The private one casts six into
 * VideoItemBindingBase, keeps slot 0 as rootLayout, tags the root with this binding and requests a
 * first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

/**
 * The concrete class for the databinding layout.
 */
public class VideoItemBinding extends VideoItemBindingBase {
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.main_linear, 1);
    SPARSE_VIEW_IDS.put(R.id.image_frame, 2);
    SPARSE_VIEW_IDS.put(R.id.main_image, 3);
    SPARSE_VIEW_IDS.put(R.id.play_icon, 4);
    SPARSE_VIEW_IDS.put(R.id.progressbar, 5);
    // The title id is read from Firebase's R class, not the app's.
    SPARSE_VIEW_IDS.put(com.google.firebase.R.id.title, 6);
  }
  // views
  public final LinearLayout rootLayout;

  public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (image_frame) becomes frame, 3 mainImage, 1 (main_linear) linearLayout, 4 playIcon, 5
    // progressBar and 6 titleLabel.
    super(bindingComponent, root, 0,
     (FrameLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[1], (ImageView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6]);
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
      // Resetting under the same lock that invalidateAll takes keeps the read and reset together;
      // afterwards hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
