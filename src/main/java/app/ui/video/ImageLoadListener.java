package app.ui.video;

import android.graphics.Bitmap;
import android.view.View;

/**
 * When the bitmap arrives, hides the holder's spinner and shows image2.
 */
public class ImageLoadListener implements e.d.a.h.c_2<String, Bitmap> {

    public final VideoAdapter.VideoViewHolder holder;

    public ImageLoadListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(Bitmap resource, String model, e.d.a.h.b.a_2 target, boolean isFromMemoryCache, boolean isFirstResource) {
        VideoAdapter.VideoViewHolder.getBinding(holder).progressBar.setVisibility(View.GONE);
        VideoAdapter.VideoViewHolder.getBinding(holder).image2.setVisibility(View.VISIBLE);
        // Returning false leaves the rest of the result handling unchanged.
        return false;
    }

}
