/*
 * Binds a menu layout whose ids form six numbered rows plus a few single views. A static table
 * assigns each id a slot, and ViewDataBinding.mapBindings fills a 29-slot array. The private
 * constructor casts those slots, grouped by kind, into the parent binding, then tags the root and
 * marks the binding dirty. Dirty flags are read and cleared under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

public class ProfileMenuBinding extends ProfileMenuBindingBase {
    /**
     * Each row uses four consecutive slots: row k has linear at 4k, icon at 4k+1, text at 4k+2 and
     * liti at 4k+3. For example, row 3 takes slots 12 to 15, and row 6 ends at 27.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.profile, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.fullname, 3);
        sViewsWithIds.put(R.id.linear1, 4);
        sViewsWithIds.put(R.id.icon1, 5);
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.liti1, 7);
        sViewsWithIds.put(R.id.linear2, 8);
        sViewsWithIds.put(R.id.icon2, 9);
        // This text2 id comes from the Firebase library's R class, while every other entry uses
        // the app's own R.
        sViewsWithIds.put(com.google.firebase.R.id.text2, 10);
        sViewsWithIds.put(R.id.liti2, 11);
        sViewsWithIds.put(R.id.linear3, 12);
        sViewsWithIds.put(R.id.icon3, 13);
        sViewsWithIds.put(R.id.text3, 14);
        sViewsWithIds.put(R.id.liti3, 15);
        sViewsWithIds.put(R.id.linear4, 16);
        sViewsWithIds.put(R.id.icon4, 17);
        sViewsWithIds.put(R.id.text4, 18);
        sViewsWithIds.put(R.id.liti4, 19);
        sViewsWithIds.put(R.id.linear5, 20);
        sViewsWithIds.put(R.id.icon5, 21);
        sViewsWithIds.put(R.id.text5, 22);
        sViewsWithIds.put(R.id.liti5, 23);
        sViewsWithIds.put(R.id.linear6, 24);
        sViewsWithIds.put(R.id.icon6, 25);
        sViewsWithIds.put(R.id.text6, 26);
        sViewsWithIds.put(R.id.liti6, 27);
        sViewsWithIds.put(R.id.adbar, 28);
    }

public ProfileMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 // The array length 29 is one past the highest slot, 28, which holds R.id.adbar.
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sViewsWithIds));
}

// Takes the views that were mapped once from the layout
private ProfileMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // Arguments are grouped by kind, not by row: adbar, fullname, the six icon slots (5, 9, 13, 17,
 // 21, 25), image, the six linear slots, the six liti slots cast to ImageView, profile, then the
 // six text slots.
 super(bindingComponent, root, 0 , (FrameLayout) bindings[28], (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[21], (ImageView) bindings[25], (ImageView) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[16], (LinearLayout) bindings[20], (LinearLayout) bindings[24], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[19], (ImageView) bindings[23], (ImageView) bindings[27], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[26]);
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
