/*
 * Binds a layout whose FrameLayout root holds a RecyclerView and a ProgressBar. mapBindings fills
 * a three-slot array, and the private constructor hands both views to ProgressRecyclerBaseBinding.
 * It then registers the binding on the root and marks it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.earnmoney.to.home.free.R;

public class ProgressRecyclerBinding extends ProgressRecyclerBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This is slot 0 of the mapped array. Unlike the other bindings in this package, the root here
     * is a FrameLayout, and the cast fails if the layout's root has another type.
     */
    public final FrameLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

public ProgressRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
}

// Takes the views that were mapped once from the layout
private ProgressRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // The base constructor takes the progress bar first, so slot 2 is passed before slot 1.
 super(bindingComponent, root, 0 , (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
 this.mRootLayout = (FrameLayout) bindings[0];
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
  * Sets bit 0 so hasPendingBindings() returns true until executeBindings() resets the flags.
  */
 public void invalidateAll() {
 synchronized(this) {
 mDirtyFlags = 0x1L;
}
 requestRebind();
}

}
