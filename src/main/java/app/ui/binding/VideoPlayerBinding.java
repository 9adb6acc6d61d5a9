/*
 * Binds a video player layout by mapping ten view ids to slots 1 to 10 of an eleven-slot array
 * filled by mapBindings. The private constructor casts the slots into VideoBaseBinding's
 * parameters, including the UniversalMediaController, UniversalVideoView and TimeProgress views.
 * It then stores the binding on the root view and marks it dirty. executeBindings just clears the
 * dirty flags, and hasPendingBindings reports whether any remain.
 */
package app.ui.binding;

import ads.unity.exoplayer.TimeProgress;
import ads.unity.exoplayer.UniversalMediaController;
import ads.unity.exoplayer.UniversalVideoView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

public class VideoPlayerBinding extends VideoBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mRootLayout;
    // runtime
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.video_frame, 3);
        sViewsWithIds.put(R.id.videoview, 4);
        sViewsWithIds.put(R.id.controller, 5);
        sViewsWithIds.put(R.id.main_image, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
        sViewsWithIds.put(R.id.timer_frame, 8);
        sViewsWithIds.put(R.id.time_progress, 9);
        sViewsWithIds.put(R.id.adbar, 10);
    }

public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
}

// Takes the views that were mapped once from the layout
private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // The casts run in the base's alphabetical parameter order, so slot 10 (adbar) comes first and
 // slot 4 (videoview) comes last. A view whose id is missing arrives as null, because casting null
 // never fails.
 super(bindingComponent, root, 0 , (FrameLayout) bindings[10], (ImageView) bindings[2], (UniversalMediaController) bindings[5], (ImageView) bindings[6], (ProgressBar) bindings[7], (TimeProgress) bindings[9], (FrameLayout) bindings[8], (Toolbar) bindings[1], (FrameLayout) bindings[3], (UniversalVideoView) bindings[4]);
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
  * Sets bit 0, then calls requestRebind(). It runs at the end of the constructor, after the root
  * tag is set.
  */
 public void invalidateAll() {
 synchronized(this) {
 mDirtyFlags = 0x1L;
}
 requestRebind();
}

}
