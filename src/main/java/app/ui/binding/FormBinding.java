/*
 * Binds a form layout by mapping eleven view ids into a twelve-slot array through
 * ViewDataBinding.mapBindings and casting those slots into FormBaseBinding's fields. The
 * constructor then stores the binding on the root view and marks it dirty. executeBindings clears
 * the dirty flags without updating any view.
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

import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

public class FormBinding extends FormBaseBinding {
    /**
     * Slot numbers 1 to 11 must match the casts in the private constructor. Slot 0 holds the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.confirm_password, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.referell, 7);
        sViewsWithIds.put(R.id.forgot, 8);
        sViewsWithIds.put(R.id.signup, 9);
        sViewsWithIds.put(R.id.already, 10);
        sViewsWithIds.put(R.id.adbar_banner, 11);
    }

public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
}

// Takes the views that were mapped once from the layout
private FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // The casts follow FormBaseBinding's parameter order: slot 11 (R.id.adbar_banner) becomes
 // adBannerFrame first, and slot 4 (R.id.password) becomes the JennyEditText passwordField.
 super(bindingComponent, root, 0 , (FrameLayout) bindings[11], (TextView) bindings[10], (EditText) bindings[5], (EditText) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[1], (EditText) bindings[2], (EditText) bindings[6], (JennyEditText) bindings[4], (EditText) bindings[7], (Button) bindings[9]);
 this.mRootLayout = (LinearLayout) bindings[0];
 this.mRootLayout.setTag(null);
 root.setTag(androidx.databinding.library.R.id.dataBinding, this);
 invalidateAll();
}

@Override
 public void executeBindings() {
 long dirtyFlags = 0 ;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
}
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
  * Marks the binding dirty, then calls requestRebind().
  */
 public void invalidateAll() {
 synchronized(this) {
 mDirtyFlags = 0x1L;
}
 requestRebind();
}

}
