/*
 * Glide request callback that links one thumbnail load to a single VideoViewHolder's spinner and
 * play icon.
 */
package app.ui.video;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * When the bitmap arrives, hides the holder's spinner and shows playIcon.
 */
public class ImageLoadListener implements RequestListener<String, Bitmap> {

    public final VideoAdapter.VideoViewHolder holder;

    public ImageLoadListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure itself; the spinner stays visible because
        // nothing here hides it.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        VideoAdapter.VideoViewHolder.getBinding(holder).progressBar.setVisibility(View.GONE);
        VideoAdapter.VideoViewHolder.getBinding(holder).playIcon.setVisibility(View.VISIBLE);
        // Returning false lets Glide still put the bitmap into the target ImageView.
        return false;
    }

}
