package app.ui.main;

import ads.unity.vaef.DrawerFragment;

import android.util.Log;
import android.view.Gravity;

import d.b.a.ActionBarDrawerToggle;

public class DrawerSyncRunnable implements Runnable {

    public final DrawerFragment fragment;

    public DrawerSyncRunnable(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ActionBarDrawerToggle drawerToggle = fragment.drawerToggle;
        // Sets 1.0 when b.f(START) holds and 0.0 otherwise.
        if (drawerToggle.b.f(Gravity.START)) {
            drawerToggle.a(1.0F);
        } else {
            drawerToggle.a(0.0F);
        }

        // update the toggle icon and its content description for the current drawer state
        if (drawerToggle.e) {
            d.b.c.a.f drawerIcon = drawerToggle.c;
            // Uses g when b.f(START) holds and f otherwise, matching the open and close handlers
            // in DrawerToggle.
            int contentDescRes =
                    drawerToggle.b.f(Gravity.START)
                            ? drawerToggle.g
                            : drawerToggle.f;

            if (!drawerToggle.i && !drawerToggle.a.a()) {
                Log.w(
                        "ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon"
                                + " is not visible. You may need to call "
                                + "actionbar.setDisplayHomeAsUpEnabled(true);");
                // Setting the flag means the warning is logged once per toggle, not on every sync.
                drawerToggle.i = true;
            }
            drawerToggle.a.a(drawerIcon, contentDescRes);
        }
    }

}
