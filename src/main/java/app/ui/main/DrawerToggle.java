package app.ui.main;

import ads.unity.vaef.DrawerFragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import d.b.a.ActionBarDrawerToggle;

public class DrawerToggle extends ActionBarDrawerToggle {

    public final DrawerFragment fragment;

    public DrawerToggle(DrawerFragment fragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.fragment = fragment;
    }

    @Override
    public void a(View drawerView, float slideOffset) {
        if (d_4) {
            // Clamps the offset into 0..1 before passing it on, e.g. 1.2 becomes 1.0 and -0.1
            // becomes 0.0.
            a(Math.min(1.0F, Math.max(0.0F, slideOffset)));
        } else {
            a(0.0F);
        }
    }

    @Override
    public void b(View drawerView) {
        a(0.0F);
        // The content description changes only when e is set.
        if (e) {
            b(f);
        }
        // Rebuilds the options menu so it matches the new drawer state.
        fragment.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void a(View drawerView) {
        a(1.0F);
        if (e) {
            b(g);
        }
        fragment.getActivity().invalidateOptionsMenu();
    }

}
