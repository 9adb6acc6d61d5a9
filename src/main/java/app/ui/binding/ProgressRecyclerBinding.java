package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.earnmoney.to.home.free.R;

/**
 * Binding for a frame layout that holds a recycler view (slot 1) and a progress bar (slot 2).
 */
public class ProgressRecyclerBinding extends ProgressRecyclerBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

public ProgressRecyclerBinding(d.k.e_2 bindingComponent, View root) {
 // The count 3 covers the root at slot 0 plus the two mapped views.
 this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sViewsWithIds));
}

// Takes the views that were mapped once from the layout
private ProgressRecyclerBinding(d.k.e_2 bindingComponent, View root, Object[] bindings) {
 // The progress bar comes from slot 2 and the recycler from slot 1, matching the base parameter
 // order rather than slot order.
 super(bindingComponent, root, 0 , (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
 this.mRootLayout = (FrameLayout) bindings[0];
 this.mRootLayout.setTag(null);
 root.setTag(d.k.a.a_2.dataBinding, this);
 e();
}

@Override
 public void a() {
 long dirtyFlags = 0 ;
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
}
}
@Override
 public boolean c() {
 synchronized(this) {
 if (mDirtyFlags != 0) {
 return true;
}
}
return false;
}
 /**
  * Sets bit 0 so c() returns true until a() resets the flags.
  */
 public void e() {
 synchronized(this) {
 mDirtyFlags = 0x1L;
}
 d();
}

}
