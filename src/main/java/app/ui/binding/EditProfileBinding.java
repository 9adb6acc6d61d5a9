/*
 * Binds an edit-profile layout by giving each view id a slot, letting ViewDataBinding.mapBindings
 * fill a ten-slot array from the inflated tree, and casting those slots into the parent binding's
 * view parameters. The constructor then stores the binding on the root view and marks it dirty.
 * executeBindings only clears the dirty flags, and hasPendingBindings reports whether any are set,
 * both under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

public class EditProfileBinding extends EditProfileActivityBinding {
    /**
     * A static id-to-slot table shared by every instance. Slot 0 holds the root LinearLayout, so
     * the ids take 1 to 9 and the array given to mapBindings needs length 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.main_linear, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.update, 7);
        sViewsWithIds.put(R.id.change, 8);
        sViewsWithIds.put(R.id.adbar, 9);
    }

public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
}

// Takes the views that were mapped once from the layout
private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // The casts follow the parent's parameter order, not slot order: slot 9 (R.id.adbar) goes first
 // as a FrameLayout, and slot 7 (R.id.update) goes last as a Button. A view whose id is missing
 // from the layout arrives as null, because casting null never fails.
 super(bindingComponent, root, 0 , (FrameLayout) bindings[9], (ImageView) bindings[2], (TextView) bindings[8], (EditText) bindings[5], (LinearLayout) bindings[3], (EditText) bindings[4], (EditText) bindings[6], (Toolbar) bindings[1], (Button) bindings[7]);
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
  * Sets bit 0, marking the binding dirty, before calling requestRebind(). hasPendingBindings()
  * then reports true until executeBindings() clears it.
  */
 public void invalidateAll() {
 synchronized(this) {
 mDirtyFlags = 0x1L;
}
 requestRebind();
}

}
