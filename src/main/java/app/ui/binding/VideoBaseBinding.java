/*
 * Abstract ViewDataBinding base for a video layout. Its constructor sends the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import ads.unity.exoplayer.TimeProgress;
import ads.unity.exoplayer.UniversalMediaController;
import ads.unity.exoplayer.UniversalVideoView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBaseBinding extends ViewDataBinding {


  /**
   * The ten view parameters are in alphabetical order of name, from adbar to videoview.
   * VideoPlayerBinding passes its casts in that order.
   */
  public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout adbar, ImageView banner, UniversalMediaController controller
, ImageView mainImage, ProgressBar progressbar, TimeProgress timeProgress
, FrameLayout timerFrame, Toolbar toolbar, FrameLayout videoFrame
, UniversalVideoView videoview
) {
        super(_bindingComponent, _root, _localFieldCount);
  }

}
