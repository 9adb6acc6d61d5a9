package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.easy.earnmoney.to.home.free.R;

import androidx.databinding.DataBindingComponent;

public class VideoPlayerBindingImpl extends VideoPlayerBindingBase  {
    public long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers indexes 0 to 10. Index 10 is adbar, and index 0 is the root
        // LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the parameter list of VideoPlayerBindingBase, not the
        // order of the indexes. For example, adbar is index 10 but is passed first.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (ads.unity.exoplayer.UniversalMediaController) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (ads.unity.exoplayer.TimeProgress) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (ads.unity.exoplayer.UniversalVideoView) bindings[4]
        );
        // The root takes slot 0 and is not passed to the super constructor, so only this class
        // holds it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after rootLayout is assigned, because requestRebind may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No expressions are bound, so this only clears the pending flags under the lock.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags ;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 10 must match the casts in the private constructor. Index 0 is kept for the
        // root.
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
    public final android.widget.LinearLayout rootLayout;

}
