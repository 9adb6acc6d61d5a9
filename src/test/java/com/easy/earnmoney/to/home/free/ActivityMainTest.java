/*
 * Robolectric tests of the home screen. Each test signs users up and in against the reward server
 * from TestApp, then checks what the screen shows: the balances bound into its labels, and the
 * intent that each tile, drawer item, toolbar menu item and back-key dialog starts. When a test
 * changes server fields, it does so before the sign-up that must see them and resets them in a
 * finally block, because later users are created through the same TestApp.server() object.
 */
package com.easy.earnmoney.to.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void showsTheUsersBalancesAndRewardsAndEachTileOpensItsScreen() throws Exception {
        // These three settings are set before Hal signs up, so they come back later as the labels
        // 6, 3 and 12.
        RewardServer server = TestApp.server();
        server.daily = 6;
        server.videoStatus = 3;
        server.invite = 12;
        try {
            // Hal passes "NULL" as the referral code, and the "$id" inside the reply's "uid"
            // object becomes the code his friends sign up with.
            String id = TestApp.signUp("Hal", "hal.home@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
            // Two friends sign up with Hal's code: 2 x 12 diamonds
            TestApp.signUp("Ivy", "ivy.home@example.com", "secret1", id);
            TestApp.signUp("Jo", "jo.home@example.com", "secret1", id);
            // Signing in last means the home screen loads balances that already include both
            // invite rewards.
            ActivityMain main = TestApp.signIn("hal.home@example.com", "secret1");

            // Coins start at 0, and diamonds are 2 x 12 = 24 from the two invites; the later
            // labels echo Hal's name, a fixed value and the three server settings.
            assertEquals("0", main.binding.navLabelOne.getText().toString());
            assertEquals("24", main.binding.navTitleSix.getText().toString());
            assertEquals("Hal", main.binding.navTitleNine.getText().toString());
            assertEquals("9876543210", main.binding.navTitleTen.getText().toString());
            assertEquals("6", main.binding.navTitleFour.getText().toString());
            assertEquals("3", main.binding.navTitleTwenty.getText().toString());
            assertEquals("12", main.binding.navTitleEight.getText().toString());

            // Each assertOpens call consumes the next started intent, so every click is checked
            // against its own screen, in order.
            assertOpens(main, main.binding.navLayoutTwo, ActivityDaily.class);
            // The video tile waits for the catalogue, then opens the video screen
            assertOpens(main, main.binding.navLayoutFifteen, ActivityVideo.class);
            assertOpens(main, main.binding.navLayoutEleven, ActivityWheel.class);
            assertOpens(main, main.binding.navLayoutFour, ActivityInvite.class);
            assertOpens(main, main.binding.navLayoutTen, ActivityScratch.class);
            // The profile screen opens from an icon, not from a tile layout.
            assertOpens(main, main.binding.navIconFive, ActivityEditProfile.class);
        } finally {
            // The values put back here are the ones the other tests expect for later sign-ups.
            server.daily = 5;
            server.videoStatus = 1;
            server.invite = 25;
        }
    }

    @Test
    public void theDrawersItemsAndTheMenusOpenTheirScreens() throws Exception {
        // TestApp.user gives a fresh signed-in home screen, because these checks need no
        // particular balances.
        ActivityMain main = TestApp.user("Kim", "kim.home@example.com");

        assertOpens(main, main.drawerFragment.binding.layoutItem1, ActivityEditProfile.class);
        assertOpens(main, main.drawerFragment.binding.layoutItem2, ActivityWallet.class);
        assertOpens(main, main.drawerFragment.binding.layoutItem3, ActivityInvite.class);
        // The fourth drawer item starts no component of the app; it starts a VIEW intent for the
        // store page of the app's own package.
        main.drawerFragment.binding.layoutItem4.performClick();
        Intent store = TestApp.nextScreen(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertOpens(main, main.drawerFragment.binding.layoutItem5, ActivityDelete.class);

        // performIdentifierAction runs the wallet menu item's handler without the overflow menu
        // having to be opened.
        main.binding.toolbar.getMenu().performIdentifierAction(R.id.wallet, 0);
        assertEquals(ActivityWallet.class.getName(), TestApp.nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void backAsksForARatingAndOnlyExitLeaves() throws Exception {
        ActivityMain main = TestApp.user("Lou", "lou.home@example.com");

        // The first back press does not leave the screen; it shows the rating dialog instead.
        AlertDialog rate = pressBack(main);
        assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
        click(rate, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(rate.isShowing());
        assertFalse(main.isFinishing());

        // Rating opens the store page but still keeps the home screen open.
        click(pressBack(main), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + main.getPackageName(), TestApp.nextScreen(main).getDataString());
        assertFalse(main.isFinishing());

        // Only the neutral (exit) button finishes the activity.
        click(pressBack(main), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theScratchTileSaysWhyWhenNoScratchOrNoDiamondIsLeft() throws Exception {
        RewardServer server = TestApp.server();
        // Zero scratches apply only to Max's sign-up, so Max starts his day with none left, while
        // Ned later signs up with the restored count.
        server.scratches = 0;
        try {
            TestApp.signUp("Max", "max.home@example.com", "secret1", "NULL");
        } finally {
            server.scratches = 25;
        }
        ActivityMain main = TestApp.signIn("max.home@example.com", "secret1");
        main.binding.navLayoutTen.performClick();
        // With no scratches left, the tile shows the explanation dialog and starts no screen, even
        // after OK is pressed.
        Dialog done = TestApp.dialog("Ohh!");
        assertEquals("You've completed all of today's scratch! You can next scratch tomorrow!", TestApp.text(done, R.id.message));
        done.findViewById(R.id.ok).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // A new user has scratches but no diamonds: the video offer shows instead
        main = TestApp.user("Ned", "ned.home@example.com");
        main.binding.navLayoutTen.performClick();
        // The video offer only appears once the main looper has run the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.videoDialog.isShowing());
        assertEquals("Ohh!", TestApp.text(main.videoDialog, R.id.title));
        assertEquals("You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get 2 Diamonds!",
                TestApp.text(main.videoDialog, R.id.message));
        assertEquals("Watch Video Ad", TestApp.text(main.videoDialog, R.id.watchbtn));
        // Cancelling the offer closes it without starting the scratch screen.
        main.cancelButton.performClick();
        assertFalse(main.videoDialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Clicks the view and requires the next started intent to name the given activity class.
     */
    private static void assertOpens(ActivityMain main, View view, Class<?> screen) throws Exception {
        view.performClick();
        assertEquals(screen.getName(), TestApp.nextScreen(main).getComponent().getClassName());
    }

    /**
     * Idles the main looper so the dialog posted by onBackPressed is showing before it is read as
     * the latest alert dialog.
     */
    private static AlertDialog pressBack(ActivityMain main) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Idles after the click so that anything the button's handler posts (a started intent, finish)
     * has run before the caller asserts.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
