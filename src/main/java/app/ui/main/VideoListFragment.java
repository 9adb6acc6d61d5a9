/*
 * Shows one language's videos as a two-column grid with ad slots mixed in. onCreateView picks the
 * list from AdManager2 by the WHAT argument, drops ad entries left over from an earlier pass,
 * shuffles the list, inserts fresh ad entries and hands the list to a VideoAdapter with itself as
 * the click listener. The list is the same object AdManager2 holds, so the removal, the shuffle
 * and the insertion all change that shared list. A tap comes back through openVideo, which starts
 * ActivityPlay.
 */
package app.ui.main;

import ads.unity.vaefr.VideoModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdManager2;
import app.ui.binding.ProgressRecyclerBaseBinding;
import app.ui.video.VideoAdapter;

import com.easy.earnmoney.to.home.free.ActivityPlay;
import com.easy.earnmoney.to.home.free.R;

import java.util.ArrayList;
import java.util.Collections;

public class VideoListFragment extends Fragment implements VideoAdapter.ItemClickListener {

    public VideoAdapter adapter;
    public ProgressRecyclerBaseBinding binding;
    public AdManager2 screen =
            AdManager2.getInstance();
    public ArrayList<VideoModel> videos = new ArrayList<>();
    /**
     * Decides which ad title comes next. Because it is a field, the alternation carries on across
     * repeated onCreateView calls instead of restarting at paypal.
     */
    public boolean usePaypal = true;

    /**
     * Sends the entry's url, thumbnail and title to ActivityPlay under the extra keys ENGLISH,
     * HINDI and GUJARATI respectively. position indexes videos as shuffled and padded with ads.
     */
    public void openVideo(int position) {
        Intent intent = new Intent(getActivity(), ActivityPlay.class);
        intent.putExtra("ENGLISH", videos.get(position).getUrl());
        intent.putExtra("HINDI", videos.get(position).getThumbnail());
        intent.putExtra("GUJARATI", videos.get(position).getTitle());
        startActivity(intent);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);

        // Two spans, vertical orientation (1), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, 1, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
        para.topMargin = para.bottomMargin = screen.baseHeight * 2 / 1280;
        binding.recyclerView.setLayoutParams(para);


        binding.progressBar.setVisibility(View.VISIBLE);

        // Falls back to ENGLISH when the arguments have no WHAT key. An unrecognized value leaves
        // videos as the new empty list, which gives an empty grid.
        String language = getArguments().getString("WHAT", "ENGLISH");
        // A new list, not clear(): on a second view videos already is the shared list of screen.
        videos = new ArrayList<>();

        if (language.equals("ENGLISH")) {
            videos = screen.englishVideos;
        } else if (language.equals("GUJARATI")) {
            videos = screen.gujaratiVideos;
        } else if (language.equals("HINDI")) {
            videos = screen.hindiVideos;
        } else if (language.equals("PUNJABI")) {
            videos = screen.punjabiVideos;
        } else if (language.equals("MARATHI")) {
            videos = screen.marathiVideos;
        } else if (language.equals("TAMIL")) {
            videos = screen.tamilVideos;
        } else if (language.equals("TELUGU")) {
            videos = screen.teluguVideos;
        } else if (language.equals("KANNADA")) {
            videos = screen.kannadaVideos;
        } else if (language.equals("MALAYALAM")) {
            videos = screen.malayalamVideos;
        }

        binding.progressBar.setVisibility(View.GONE);


        // Since videos is the shared list, ad entries inserted on a previous view are still in it,
        // and removing them first keeps ads from piling up. The i-- rechecks the index that the
        // next item has just slid into.
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getDuration() == 2) {
                videos.remove(i);
                i--;
            }
        }

        Collections.shuffle(videos);

        // insert an ad entry after every 15 items, alternating between the two kinds
        for (int i = 0; i < videos.size(); i++) {
            // The size check runs on every pass, so the loop also walks the grown list. Example:
            // 40 videos get ads at 15 and 30, which leaves 15 videos before the first ad and 14
            // between ads, and the size ends at 42.
            if (i != 0 && i % 15 == 0) {
                if (usePaypal) {
                    VideoModel videoModel = new VideoModel();
                    // Duration 2 marks an ad slot; the adapter's getItemViewType(position) returns
                    // this value.
                    videoModel.setDuration(2);
                    videoModel.setTitle("paypal");
                    videos.add(i, videoModel);
                } else {
                    VideoModel videoModel = new VideoModel();
                    videoModel.setDuration(2);
                    videoModel.setTitle("paytm");
                    videos.add(i, videoModel);
                }
                usePaypal = !usePaypal;
            }
        }
        adapter = new VideoAdapter(getActivity(), videos, this);
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }


}
