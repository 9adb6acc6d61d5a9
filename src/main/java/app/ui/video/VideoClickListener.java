/*
 * Opens the tapped video by handing the position bound for this cell to the adapter's click
 * listener.
 */
package app.ui.video;

import android.view.View;

import app.ui.main.VideoListFragment;

public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter.VideoViewHolder holder;

    public final int position;

    public VideoClickListener(VideoAdapter.VideoViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener has to be a VideoListFragment, or this cast throws ClassCastException.
        VideoAdapter.ItemClickListener listener = holder.adapter.itemClickListener;
        ((VideoListFragment) listener).openVideo(position);
    }

}
