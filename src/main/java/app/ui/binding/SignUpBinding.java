/*
 * Binds a sign-up layout whose ids include name, email, password, confirm password, number and
 * referell inputs, a signup button and two texts. The public constructor maps 11 slots under the
 * root. The private one casts ten of them in SignUpBindingBase's parameter order, keeps slot 0 as
 * rootFrame, tags the root with this binding and requests a first rebind.
 */
package app.ui.binding;

import ads.unity.exoplayer.JennyEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

/**
 * The concrete class for the databinding layout.
 */
public class SignUpBinding extends SignUpBindingBase {
  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.main_linear, 1);
    SPARSE_VIEW_IDS.put(R.id.name, 2);
    SPARSE_VIEW_IDS.put(R.id.email, 3);
    SPARSE_VIEW_IDS.put(R.id.password, 4);
    SPARSE_VIEW_IDS.put(R.id.confirm_password, 5);
    SPARSE_VIEW_IDS.put(R.id.number, 6);
    SPARSE_VIEW_IDS.put(R.id.referell, 7);
    SPARSE_VIEW_IDS.put(R.id.forgot, 8);
    SPARSE_VIEW_IDS.put(R.id.signup, 9);
    SPARSE_VIEW_IDS.put(R.id.already, 10);
  }
  // views
  public final FrameLayout rootFrame;

  public SignUpBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root at 0 and the ids at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, SPARSE_VIEW_IDS));
  }

  // The views of the layout are mapped once and handed on from here.
  private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order trace: slot 10 (already) is the first argument, then 5 confirm password, 3 email, 8
    // forgot, 1 main linear, 2 name, 6 number, 4 password as JennyEditText, 7 referell and 9
    // signup; a password view of any other class throws ClassCastException here.
    super(bindingComponent, root, 0,
     (TextView) bindings[10], (EditText) bindings[5], (EditText) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[1], (EditText) bindings[2], (EditText) bindings[6], (JennyEditText) bindings[4], (EditText) bindings[7], (Button) bindings[9]);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
