/*
 * Turns a list of VideoModel entries into a grid of video cells and ad cells for a RecyclerView.
 * An entry's duration doubles as its view type. Duration 2 makes onCreateViewHolder build an
 * AdViewHolder that fills its slot with an ad, and any other value builds a VideoViewHolder that
 * shows a title and a thumbnail. Both holders size their views from the AdManager2 base
 * dimensions, scaled against a 720 by 1280 reference. Clicks on a video cell go through
 * VideoClickListener back to the click listener given to the constructor.
 */
package app.ui.video;

import ads.unity.vaefr.VideoModel;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ui.binding.AdbarBinding;
import app.ui.binding.VideoItemBindingBase;

import com.bumptech.glide.Glide;
import com.easy.earnmoney.to.home.free.R;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public ItemClickListener itemClickListener;

    public ArrayList<VideoModel> videos;

    public AdManager2 screen = AdManager2.getInstance();

    public VideoAdapter(Context c, ArrayList<VideoModel> videos, ItemClickListener itemClickListener) {
        context = c;
        this.videos = videos;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct duration counts as its own view type, so RecyclerView recycles holders per
        // duration value even though only 2 gets a different holder.
        return videos.get(position).getDuration();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only 2 selects the ad layout; every other value falls through to a video cell.
        if (viewType == 2) {
            return new AdViewHolder((AdbarBinding) DataBindingUtil.inflate(inflater, R.layout.ads_list_item, parent, false));
        }
        return new VideoViewHolder((VideoItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.video_list_item, parent, false));
    }

    /**
     * A video cell shows its title and thumbnail, with the spinner up until the image arrives; an
     * ad cell loads an ad.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).showAd(position);
            return;
        }
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        videoHolder.binding.titleLabel.setText(videos.get(position).getTitle());
        // The spinner is reset and the play icon hidden on every bind, since a recycled holder may
        // still show the previous item's loaded state. ImageLoadListener flips both once the
        // bitmap arrives.
        videoHolder.binding.progressBar.setVisibility(View.VISIBLE);
        videoHolder.binding.playIcon.setVisibility(View.GONE);
        Glide.with(context).load(videos.get(position).getThumbnail()).asBitmap().listener(new ImageLoadListener(videoHolder)).into(videoHolder.binding.mainImage);
        // A new listener on each bind captures the position of this bind.
        videoHolder.binding.linearLayout.setOnClickListener(new VideoClickListener(videoHolder, position));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public final VideoAdapter adapter = VideoAdapter.this;
        public final VideoItemBindingBase binding;

        public VideoViewHolder(VideoItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Half the screen width minus a 2-pixel gap at the 1280 reference. At 720 by 1280 that
            // is 360 - 2 = 358 px for each square thumbnail.
            int width = screen.baseWidth / 2 - screen.baseHeight * 2 / 1280;
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-1, -2);
            linearParams.topMargin = linearParams.bottomMargin = screen.baseHeight * 1 / 1280;
            linearParams.leftMargin = linearParams.rightMargin = screen.baseHeight * 1 / 1280;
            binding.linearLayout.setLayoutParams(linearParams);

            linearParams = new LinearLayout.LayoutParams(width, width);
            binding.frame.setLayoutParams(linearParams);

            // One params object is shared by playIcon and progressBar, so both sit centered at the
            // same size.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(screen.baseWidth * 100 / 720,
                    screen.baseWidth * 100 / 720, Gravity.CENTER);
            binding.playIcon.setLayoutParams(frameParams);
            binding.progressBar.setLayoutParams(frameParams);


            linearParams = new LinearLayout.LayoutParams(-1, screen.baseHeight * 100 / 1280);
            binding.titleLabel.setLayoutParams(linearParams);
            binding.titleLabel.setTypeface(screen.typeface);
            binding.titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, screen.scaleWidth(30));
            int padding = screen.baseWidth * 3 / 720;
            binding.titleLabel.setPadding(padding, 0, padding, 0);
        }

        public static VideoItemBindingBase getBinding(VideoViewHolder holder) {
            return holder.binding;
        }

    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public final AdbarBinding binding;

        public AdViewHolder(AdbarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The height equals the video cell's square frame plus its title row. At 720 by 1280
            // that is 358 + 100 = 458 px, so ad cells line up with video cells in the grid.
            int width = screen.baseWidth / 2 - screen.baseHeight * 2 / 1280;
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-1, width + screen.baseHeight * 100 / 1280);
            linearParams.topMargin = linearParams.bottomMargin = screen.baseHeight * 1 / 1280;
            linearParams.leftMargin = linearParams.rightMargin = screen.baseHeight * 1 / 1280;
            binding.getRoot().setLayoutParams(linearParams);
        }

        /**
         * position is not used, and every ad cell loads through the same ads_install_recycle
         * layout.
         */
        public void showAd(int position) {
            AdManager.getInstance().showAd(context, binding.adbar, R.layout.ads_install_recycle);
        }
    }

    /**
     * Declares no methods; VideoClickListener casts it to VideoListFragment to reach openVideo.
     */
    public interface ItemClickListener {
    }

}
