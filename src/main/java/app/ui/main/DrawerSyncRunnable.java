package app.ui.main;

import ads.unity.vaef.DrawerFragment;

public class DrawerSyncRunnable implements Runnable {

    public final DrawerFragment fragment;

    public DrawerSyncRunnable(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // update the toggle icon and its content description for the current drawer state
        fragment.drawerToggle.syncState();
    }

}
