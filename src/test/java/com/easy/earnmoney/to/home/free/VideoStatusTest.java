/*
 * Robolectric tests drive the video status job from the home screen's tile through the language
 * tabs to the player. They check the catalogue listing with its ad rows, the countdown reward, the
 * reward's failure dialogs, the player's error and the download to external storage. The tests
 * reach the player through the helpers at the bottom: videoScreen signs a user in and opens the
 * tab screen, firstVideo taps the English tab's first row, and play registers a playable source
 * with the shadow MediaPlayer before building the player and raising its surface. Several tests
 * change shared objects (the reward server's file list, AdManager2's fields, AdKeys.rewardKey) and
 * set them back before they end, so the tests after them see the values they started with.
 * afterLoads is the sync point for background work.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.tsegd.MyApplication;
import ads.unity.exoplayer.UniversalVideoView;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdKeys;
import app.ads.AdManager2;
import app.ui.main.VideoListFragment;
import app.ui.video.TabPagerAdapter;
import app.ui.video.VideoAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.RewardServer;

/** The video status job: the home tile, the language tabs, the player, its reward and download. */
@RunWith(RobolectricTestRunner.class)
public class VideoStatusTest {

    /** The catalogue names of the tabs, in the tabs' order. */
    static final String[] CATEGORIES = {"English Video", "Hindi Video", "Punjabi Video", "Gujarati Video",
            "Marathi Video", "Tamil Video", "Telugu Video", "Kannad Video", "Malayalam Video"};

    /**
     * Each of the nine tabs must list every served file under its catalogue name, with an ad row
     * at position 15, and a tap on a row must start the player with that video's title and its
     * video and image URLs.
     */
    @Test
    public void eachLanguageTabListsItsCatalogueWithAdRowsAndATapOpensThePlayer() throws Exception {
        RewardServer server = TestApp.server();
        // Kept so the finally block can give the server back its own file list.
        String[] files = server.files;
        // More than 15 videos a language, so each list gets an ad row
        server.files = new String[16];
        for (int i = 0; i < 16; i++) {
            // Names run clip0.mp4 to clip15.mp4.
            server.files[i] = "clip" + i + ".mp4";
        }
        try {
            ActivityVideo video = videoScreen("vic.tabs@example.com");
            TabPagerAdapter pager = (TabPagerAdapter) video.binding.viewPager.getAdapter();
            assertEquals(CATEGORIES.length, video.binding.tabLayout.getTabCount());
            for (int tab = 0; tab < CATEGORIES.length; tab++) {
                // Reads the adapter straight off the tab's fragment, so counting rows needs no
                // scrolling.
                VideoAdapter adapter = ((VideoListFragment) pager.getItem(tab)).adapter;
                // The 16 videos with an ad row after the first 15
                assertEquals(17, adapter.getItemCount());
                Set<String> titles = new HashSet<>();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    // View type 2 is the ad row and 1 a video row; adapter.videos is indexed like
                    // the rows, so its entry at 15 is skipped and index 16 holds the sixteenth
                    // video.
                    assertEquals(pager.getPageTitle(tab) + " row " + i, i == 15 ? 2 : 1, adapter.getItemViewType(i));
                    if (i != 15) {
                        titles.add(adapter.videos.get(i).getTitle());
                    }
                }
                Set<String> expected = new HashSet<>();
                for (String file : server.files) {
                    // A title is the catalogue name followed by the file name, e.g. English
                    // Videoclip0.mp4 for tab 0 and file clip0.mp4.
                    expected.add(CATEGORIES[tab] + file);
                }
                // Sets are compared, so the list's order does not matter.
                assertEquals(pager.getPageTitle(tab).toString(), expected, titles);
            }

            // The page's view made again keeps its videos
            VideoListFragment page = (VideoListFragment) pager.getItem(0);
            // Detach destroys the fragment's view while the fragment object, and so its adapter,
            // stays; attach builds the view again.
            video.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            video.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
            assertEquals(17, page.adapter.getItemCount());

            RecyclerView list = page.binding.recyclerView;
            // The RecyclerView only binds holders for rows near its scroll position, so it is
            // scrolled and the looper idled before a holder is looked up.
            list.scrollToPosition(15);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(list.findViewHolderForAdapterPosition(15) instanceof VideoAdapter.AdViewHolder);
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            VideoAdapter.VideoViewHolder first = (VideoAdapter.VideoViewHolder) list.findViewHolderForAdapterPosition(0);
            String title = first.binding.titleLabel.getText().toString();
            first.binding.linearLayout.performClick();

            // The intent the tap started, so the assertions read the extras the player receives.
            Intent play = shadowOf(video).getNextStartedActivity();
            assertEquals(ActivityPlay.class.getName(), play.getComponent().getClassName());
            assertEquals(title, play.getStringExtra("GUJARATI"));
            String media = AdManager2.getInstance().mediaUrl;
            // URLs are the media base plus video/ or image/ and the title with spaces as %20; the
            // image also swaps mp4 for png, so a title a b.mp4 gives video/a%20b.mp4 and
            // image/a%20b.png.
            assertEquals(media + "video/" + title.replace(" ", "%20"), play.getStringExtra("ENGLISH"));
            assertEquals(media + "image/" + title.replace(" ", "%20").replace("mp4", "png"), play.getStringExtra("HINDI"));
        } finally {
            server.files = files;
        }
    }

    /**
     * A wrong API key must leave the tabs empty and videoData an empty string, an unreachable
     * catalogue must open no video screen and hide the loader, and the right key must make the
     * next tap load the catalogue.
     */
    @Test
    public void aCatalogueTheServerRefusesOpensEmptyTabsOneOutOfReachNoneAndTheNextTapAsksAgain() throws Exception {
        TestApp.signUp("Vic", "vic.refused@example.com", "secret1", "NULL");
        TestApp.freshStart("device-vic.refused@example.com");
        MyApplication.setEmail("vic.refused@example.com");
        MyApplication.setPassword("secret1");
        // The home screen's intent is kept so a second home screen can be built from it.
        Intent home = TestApp.nextScreen(Robolectric.buildActivity(ActivitySplash.class).setup().get());
        AdManager2 config = AdManager2.getInstance();
        String apiKey = config.apiKey;
        // Swapped before ActivityMain is built, so the catalogue load of the new home screen sends
        // the wrong key.
        config.apiKey = "not the key";
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, home).setup().get();
        afterLoads();

        main.binding.navLayoutFifteen.performClick();
        ActivityVideo empty = Robolectric.buildActivity(ActivityVideo.class, TestApp.nextScreen(main)).setup().get();
        assertEquals(0, ((VideoListFragment) ((TabPagerAdapter) empty.binding.viewPager.getAdapter()).getItem(0)).adapter.getItemCount());
        assertEquals("", config.videoData);

        // A catalogue it cannot reach opens nothing (an interstitial ad aside) and takes the loader away
        String catalogue = config.dataUrl;
        // The catalogue request now fails to connect.
        config.dataUrl = TestApp.closedPort();
        main.binding.navLayoutFifteen.performClick();
        afterLoads();
        // Drains every started intent; each must be the interstitial, so no video screen was
        // started.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(AdsInterstitial.class.getName(), next.getComponent().getClassName());
        }
        assertFalse(main.progressHelper.dialog.isShowing());
        config.dataUrl = catalogue;

        config.apiKey = apiKey;
        // videoData was left empty, so this tap fetches the catalogue again with the right key.
        main.binding.navLayoutFifteen.performClick();
        ActivityVideo video = Robolectric.buildActivity(ActivityVideo.class, TestApp.nextScreen(main)).setup().get();
        assertEquals(TestApp.server().files.length,
                ((VideoListFragment) ((TabPagerAdapter) video.binding.viewPager.getAdapter()).getItem(0)).adapter.getItemCount());
        assertTrue(config.videoData.contains("English Video"));

        // A home screen made again loads the catalogue again, in place of the one before
        ActivityMain again = Robolectric.buildActivity(ActivityMain.class, home).setup().get();
        afterLoads();
        again.binding.navLayoutFifteen.performClick();
        video = Robolectric.buildActivity(ActivityVideo.class, TestApp.nextScreen(again)).setup().get();
        // The same count as before shows the reload replaced the list rather than adding to it.
        assertEquals(TestApp.server().files.length,
                ((VideoListFragment) ((TabPagerAdapter) video.binding.viewPager.getAdapter()).getItem(0)).adapter.getItemCount());
    }

    /**
     * Plays the first video, works the controller's pause and seek, and checks the reward dialog
     * and balance that the countdown's last tick brings.
     */
    @Test
    public void watchingToTheEndOfTheCountdownEarnsTheStatusReward() throws Exception {
        Intent video = firstVideo("vic.watch@example.com");
        int diamonds = MyApplication.getDiamond();
        ActivityPlay player = play(video);
        MediaPlayer media = UniversalVideoView.getMediaPlayer(player.binding.videoView);
        assertTrue(media.isPlaying());
        // The main image is hidden once the video plays.
        assertEquals(View.GONE, player.binding.mainImage.getVisibility());
        // The controller's play button pauses the video; the countdown keeps running
        player.binding.controller.findViewById(R.id.turn_button).performClick();
        assertFalse(media.isPlaying());
        player.binding.controller.findViewById(R.id.turn_button).performClick();
        assertTrue(media.isPlaying());
        // A drag to the middle seeks there; a later touch that moves nothing does not seek back
        SeekBar bar = player.binding.controller.findViewById(R.id.seekbar);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(bar);
        // The shadow clip is 60000 ms long, so progress 500 must land at 30000 ms; the 500 ms
        // window leaves room for playback after the seek.
        seek.onProgressChanged(bar, 500, true);
        seek.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        int middle = media.getCurrentPosition();
        assertTrue(middle + " ms", middle >= 30000 && middle < 30500);
        // A second later playback has moved on, so a touch that changes no progress must not seek
        // back to 30000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        seek.onStartTrackingTouch(bar);
        seek.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(media.getCurrentPosition() + " ms", media.getCurrentPosition() > middle + 500);

        Dialog dialog = TestApp.dialog("Congratulations!");
        assertEquals("You got 1 Diamonds for watching video status!", TestApp.text(dialog, R.id.message));
        // The balance grows by the server's videoStatus amount, which the dialog's text gives as
        // 1.
        assertEquals(diamonds + TestApp.server().videoStatus, MyApplication.getDiamond());
        // The countdown's frame is hidden once the reward is given.
        assertEquals(View.GONE, player.binding.timerFrame.getVisibility());
    }

    @Test
    public void theStatusRewardShowsTheServersRefusalAndClosesThePlayerWhenTheServerIsUnreachable() throws Exception {
        Intent video = firstVideo("vic.refusal@example.com");
        // Kept so the finally block can put the reward address back.
        String rewardKey = AdKeys.rewardKey;
        try {
            // The last tick's reward request now fails to connect.
            AdKeys.rewardKey = TestApp.closedPort();
            ActivityPlay player = play(video);
            // OK on the Error! dialog must finish the player.
            TestApp.dialog("Error!").findViewById(R.id.ok).performClick();
            assertTrue(player.isFinishing());
        } finally {
            AdKeys.rewardKey = rewardKey;
        }

        // The account is deleted from another phone while this one watches
        TestApp.post("pddel", "id=" + MyApplication.getId());
        ActivityPlay player = play(video);
        Dialog dialog = TestApp.dialog("Sorry!");
        assertEquals("User not found!", TestApp.text(dialog, R.id.message));
        dialog.findViewById(R.id.ok).performClick();
        // Unlike the unreachable case, OK on Sorry! leaves the player open.
        assertFalse(player.isFinishing());
    }

    @Test
    public void downloadSavesTheVideoWithItsTitleAndShowsItsProgress() throws Exception {
        Intent video = firstVideo("vic.download@example.com");
        ActivityPlay player = play(video);
        // The countdown's reward is not this test's: its timer thread would post it into a later test
        ActivityPlay.stopCountdown(player);
        ArrayList<View> download = new ArrayList<>();
        // The toolbar's Download item is found by its text.
        player.binding.toolbar.findViewsWithText(download, "Download", View.FIND_VIEWS_WITH_TEXT);
        download.get(0).performClick();
        assertTrue(player.downloadDialog.isShowing());
        // Polls until the player records where it saved the file.
        TestApp.idleUntil("the download", () -> player.savedPath != null);

        // Expected path: the All Video Status folder in external storage, with the title as file
        // name.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "All Video Status"), video.getStringExtra("GUJARATI"));
        assertEquals(saved.getPath(), player.savedPath);
        try (InputStream served = new URL(video.getStringExtra("ENGLISH")).openStream()) {
            // The saved file must match, byte for byte, what the server gives for the video URL.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // After a success the progress reads 100, the dialog is closed and a toast confirms.
        assertEquals("100", player.downloadDialog.percentageText.getText().toString());
        assertFalse(player.downloadDialog.isShowing());
        assertEquals("Video saved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoGoneFromTheServerShowsThePlayersErrorWithNoCountdownAndFailsToDownload() throws Exception {
        Intent video = firstVideo("vic.gone@example.com");
        RewardServer server = TestApp.server();
        String[] files = server.files;
        // The server is left with no files, so the download below fails as well as the playback.
        server.files = new String[0];
        try {
            // Robolectric's player fails to open the file, as a real one does when the server has no file
            ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                    Uri.parse(video.getStringExtra("ENGLISH"))), new IOException("404"));
            // Built without play, so no media info is registered and no countdown is forced.
            ActivityPlay player = Robolectric.buildActivity(ActivityPlay.class, video).setup().get();
            createSurface(player);
            // Idling delivers the shadow player's open failure to the player.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, player.binding.controller.findViewById(R.id.error_layout).getVisibility());
            // The countdown's timer stays null when the video fails to open.
            assertNull(player.timer);

            ArrayList<View> download = new ArrayList<>();
            player.binding.toolbar.findViewsWithText(download, "Download", View.FIND_VIEWS_WITH_TEXT);
            download.get(0).performClick();
            // Waits for the dialog to close, which the failed download also does.
            TestApp.idleUntil("the download to end", () -> !player.downloadDialog.isShowing());
            assertEquals("Download failed!", ShadowToast.getTextOfLatestToast());
            assertNull(player.savedPath);
        } finally {
            // Gives the server back its files.
            server.files = files;
        }
    }

    /**
     * Signs a new user in, taps the video status tile once the home screen has loaded the
     * catalogue, and opens the screen it starts.
     */
    static ActivityVideo videoScreen(String email) throws Exception {
        ActivityMain main = TestApp.user("Vic", email);
        // Waits for the home screen's catalogue load before the tap.
        afterLoads();
        // Guards the tests that rely on a loaded catalogue.
        assertTrue(AdManager2.getInstance().videoData.contains("English Video"));
        main.binding.navLayoutFifteen.performClick();
        return TestApp.open(main, ActivityVideo.class);
    }

    /** Waits for the loads started so far: AsyncTask runs them one at a time, then their ends on the main looper. */
    static void afterLoads() throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        // SERIAL_EXECUTOR runs its tasks in the order given, so this marker runs only after every
        // load queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        TestApp.idleUntil("the loads", done::get);
        // Idling then delivers the loads' results, which AsyncTask posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a tap on the English tab's first video starts. */
    static Intent firstVideo(String email) throws Exception {
        ActivityVideo video = videoScreen(email);
        RecyclerView list = ((VideoListFragment) ((TabPagerAdapter) video.binding.viewPager.getAdapter()).getItem(0)).binding.recyclerView;
        ((VideoAdapter.VideoViewHolder) list.findViewHolderForAdapterPosition(0)).binding.linearLayout.performClick();
        return shadowOf(video).getNextStartedActivity();
    }

    /**
     * Opens the player on a video Robolectric's MediaPlayer can play, 100 ms to prepare. The
     * countdown is a java.util.Timer (a real thread, a tick a second); the ticks before the last
     * only move the ring, so the screen starts at the last one.
     */
    static ActivityPlay play(Intent video) {
        // MediaInfo(60000, 100) is a 60-second clip with a 100 ms prepare delay; the shadow player
        // only plays sources registered this way.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(video.getStringExtra("ENGLISH"))), new ShadowMediaPlayer.MediaInfo(60000, 100));
        ActivityPlay player = Robolectric.buildActivity(ActivityPlay.class, video).setup().get();
        player.progress = player.duration - 1;
        createSurface(player);
        // Idling past the 100 ms delay lets the shadow player prepare and start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return player;
    }

    /** The window's surface appears, as the system makes it for a shown SurfaceView. */
    static void createSurface(ActivityPlay player) {
        // The same holder goes to every callback, as one surface does for all listeners.
        SurfaceHolder holder = shadowOf(player.binding.videoView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(player.binding.videoView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }
}
