/*
 * Opens the policy page from the drawer item and from the toolbar menu item, then starts an
 * ActivityPolicy from each captured intent and checks that its WebView loaded the page from the
 * app's assets.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policy job: the drawer's item and the menu's open the policy page from the assets. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPolicyTest {

    @Test
    public void theDrawerAndTheMenuOpenThePolicyPage() throws Exception {
        ActivityMain main = TestApp.user("Pol", "pol.policy@example.com");

        // The drawer is opened first so that the next assertion can prove the item's click closes
        // it.
        main.binding.drawerLayout.openDrawer(GravityCompat.START);
        main.drawerFragment.binding.layoutItem6.performClick();
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        Intent fromDrawer = TestApp.nextScreen(main);
        main.binding.toolbar.findViewById(R.id.policy).performClick();
        Intent fromMenu = TestApp.nextScreen(main);

        // Both entry points must build an intent that starts ActivityPolicy and loads the same
        // asset URL.
        for (Intent intent : new Intent[] {fromDrawer, fromMenu}) {
            assertEquals(ActivityPolicy.class.getName(), intent.getComponent().getClassName());
            ActivityPolicy policy = Robolectric.buildActivity(ActivityPolicy.class, intent).setup().get();
            WebView page = policy.findViewById(R.id.webview);
            assertEquals("file:///android_asset/policy.html", shadowOf(page).getLastLoadedUrl());
        }
    }
}
