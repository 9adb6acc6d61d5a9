package app.ui.video;

import androidx.fragment.app.Fragment;

import d.m.a.m;
import d.m.a.y;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends y {

    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept parallel to fragments; add entries only through addFragment so that a(position) returns
     * the matching title.
     */
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(m fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

}
