/*
 * Binds a loading layout's logo and progress bar: the public constructor maps the views from the
 * root, and the private one casts them into LoadingBindingBase, tags the root with this binding
 * and calls invalidateAll so a first rebind is requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

/**
 * The concrete class for the databinding layout.
 */
public class LoadingBinding extends LoadingBindingBase {
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    // Ids start at slot 1 because slot 0 holds the root view, which is why mapBindings below is
    // asked for 3 slots.
    SPARSE_VIEW_IDS.put(R.id.logo, 1);
    SPARSE_VIEW_IDS.put(R.id.progressBar, 2);
  }
  // views
  public final FrameLayout logoFrame;

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
     (ImageView) bindings[1], (ProgressBar) bindings[2]);
    this.logoFrame = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.logoFrame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // The field initializer set every bit; this narrows the flags to one bit, so
      // hasPendingBindings reports true until executeBindings clears them.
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
