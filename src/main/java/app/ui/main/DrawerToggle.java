/*
 * Drawer toggle tied to a DrawerFragment. On top of ActionBarDrawerToggle's own icon and state
 * handling, it makes the fragment's activity rebuild its options menu each time the drawer
 * finishes opening or closing.
 */
package app.ui.main;

import ads.unity.vaef.DrawerFragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle extends ActionBarDrawerToggle {

    public final DrawerFragment fragment;

    public DrawerToggle(DrawerFragment fragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.fragment = fragment;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // The super call keeps the toggle's own state updates, and the menu refresh follows it.
        super.onDrawerClosed(drawerView);
        fragment.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        fragment.getActivity().invalidateOptionsMenu();
    }

}
