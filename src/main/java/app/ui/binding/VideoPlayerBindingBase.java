/*
 * Holds final references to the ten views of the video player layout, which a subclass looks up
 * and passes into the constructor in a fixed order. Each field is final and assigned only in the
 * constructor, so the references never change after construction. The video view, its controller
 * and the time progress view are types from the ads.unity.exoplayer package.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout adbar, android.widget.ImageView banner
            , ads.unity.exoplayer.UniversalMediaController controller
            , android.widget.ImageView mainImage, android.widget.ProgressBar progressbar
            , ads.unity.exoplayer.TimeProgress timeProgress, android.widget.FrameLayout timerFrame
            , androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout videoFrame
            , ads.unity.exoplayer.UniversalVideoView videoView) {
        // Passes the local field count on to ViewDataBinding before the view fields are set. Some
        // parameter names differ from their fields: adbar is stored in adBar and progressbar in
        // progressBar.
        super(_bindingComponent, _root, _localFieldCount);
        this.adBar = adbar;
        this.banner = banner;
        this.controller = controller;
        this.mainImage = mainImage;
        this.progressBar = progressbar;
        this.timeProgress = timeProgress;
        this.timerFrame = timerFrame;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
        this.videoView = videoView;
    }


    public final android.widget.FrameLayout adBar;
    public final android.widget.ImageView banner;
    public final ads.unity.exoplayer.UniversalMediaController controller;
    public final android.widget.ImageView mainImage;
    public final android.widget.ProgressBar progressBar;
    public final ads.unity.exoplayer.TimeProgress timeProgress;
    public final android.widget.FrameLayout timerFrame;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.FrameLayout videoFrame;
    public final ads.unity.exoplayer.UniversalVideoView videoView;

}
