/*
 * Shows a tabbed video screen: nine VideoListFragment pages, one per language string, sit in a
 * ViewPager tied to a TabLayout, with a banner and interstitial calls from the ad singletons.
 * onCreate sets up the layout and toolbar first, then the pager, and styles the tabs only once
 * they exist. Back and the toolbar's home button both close the screen, then request an
 * interstitial.
 */
package com.easy.earnmoney.to.home.free;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ui.binding.TabsBindingBase;
import app.ui.main.VideoListFragment;
import app.ui.video.TabPagerAdapter;

public class ActivityVideo extends AppCompatActivity {

    public TabsBindingBase binding;
    public AdManager2 adManager = AdManager2.getInstance();

    /**
     * Each call builds a new fragment and passes the language in the "WHAT" argument; arguments
     * set this way are restored by the framework if the fragment is recreated.
     */
    public VideoListFragment createFragment(String what) {
        VideoListFragment f = new VideoListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("WHAT", what);
        f.setArguments(mBundle);
        return f;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed, so the activity is already finishing when the
        // interstitial is requested.
        AdManager.getInstance().showInterstitial(ActivityVideo.this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Video Status");
        adManager.applyToolbarFont(binding.toolbar);
        AdManager.getInstance().showInterstitial(ActivityVideo.this, false);
        adManager.loadBanner(this, binding.frame);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(createFragment("ENGLISH"), "ENGLISH");
        pagerAdapter.addFragment(createFragment("HINDI"), "HINDI");
        pagerAdapter.addFragment(createFragment("PUNJABI"), "PUNJABI");
        pagerAdapter.addFragment(createFragment("GUJARATI"), "GUJARATI");
        pagerAdapter.addFragment(createFragment("MARATHI"), "MARATHI");
        pagerAdapter.addFragment(createFragment("TAMIL"), "TAMIL");
        pagerAdapter.addFragment(createFragment("TELUGU"), "TELUGU");
        pagerAdapter.addFragment(createFragment("KANNADA"), "KANNADA");
        pagerAdapter.addFragment(createFragment("MALAYALAM"), "MALAYALAM");
        // The limit equals the page count (nine), so every page stays loaded once built and
        // swiping between languages does not tear lists down.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // This must follow setupWithViewPager, which creates the tab views from the adapter titles
        // that are being styled here.
        adManager.applyTabFonts(binding.tabLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Calling the superclass directly skips this class's onBackPressed, so the
            // interstitial below is requested once, not twice.
            super.onBackPressed();
            AdManager.getInstance().showInterstitial(ActivityVideo.this, true);
        }
        return super.onOptionsItemSelected(item);
    }
}
