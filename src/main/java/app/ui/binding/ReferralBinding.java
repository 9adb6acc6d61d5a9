/*
 * Binds a layout to InviteActivityBinding by mapping eight view ids to slots 1 to 8 of a nine-slot
 * array. The private constructor casts those slots into the parent's view parameters, tags the
 * root with the binding and marks it dirty. executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

public class ReferralBinding extends InviteActivityBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.referell_title, 3);
        sViewsWithIds.put(R.id.referell_code, 4);
        sViewsWithIds.put(R.id.tap, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.invite, 7);
        sViewsWithIds.put(R.id.adbar, 8);
    }

public ReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
}

// Takes the views that were mapped once from the layout
private ReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // The order follows the parent's parameters: adbar (8), banner (2), description (6), invite as a
 // Button (7), referell_code (4), referell_title (3), tap (5) and toolbar (1). The four TextView
 // slots 6, 4, 3 and 5 could be swapped without a compile error.
 super(bindingComponent, root, 0 , (FrameLayout) bindings[8], (ImageView) bindings[2], (TextView) bindings[6], (Button) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (Toolbar) bindings[1]);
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
 // requestRebind runs outside the lock, so the flag write is complete before any rebind is
 // scheduled.
 requestRebind();
}

}
