/*
 * Tests the lucky-wheel screen against the reward server. openWheel signs a user in and opens the
 * wheel from its home tile. A spin costs a diamond, lands on the slice the server drew and pays
 * that slice's coins. With no diamonds the wheel offers a video that credits diamonds, and a
 * refused or unreachable spin shows the matching dialog. The test reads the slice the wheel
 * stopped on back from its rotation, so the check holds for whatever slice the server drew.
 */
package com.easy.earnmoney.to.home.free;

import static com.easy.earnmoney.to.home.free.TestApp.runUntil;
import static com.easy.earnmoney.to.home.free.TestApp.runUntilDialog;
import static com.easy.earnmoney.to.home.free.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;

import app.ads.AdKeys;
import app.ads.AdManager2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityWheelTest {

    @Test
    public void aSpinCostsADiamondStopsOnTheSliceTheServerDrewAndPaysIt() throws Exception {
        RewardServer server = TestApp.server();
        // Will signs up with "NULL" as the code, and his "$id" becomes the code his friend uses.
        String code = TestApp.signUp("Will", "will.wheel@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        // A friend who signs up with Will's code earns him the invite reward in diamonds
        TestApp.signUp("Fay", "fay.wheel@example.com", "secret1", code);
        ActivityWheel wheel = openWheel("will.wheel@example.com");

        List<String> labels = new ArrayList<>();
        // The slice labels are collected in wheel order, so the list's index is the slice number.
        wheel.wheelItems.forEach(item -> labels.add(item.label));
        // Ten slices from 0 to 45 in steps of 5, with two-digit values written with a space
        // between the digits.
        assertEquals(List.of("0", "5", "1 0", "1 5", "2 0", "2 5", "3 0", "3 5", "4 0", "4 5"), labels);
        // Diamonds equal one invite reward, and coins start at 0.
        assertEquals("" + server.invite, text(wheel.binding.diamondText));
        assertEquals("0", text(wheel.binding.coinText));
        assertEquals("Today Remaining Spin: " + server.spins, text(wheel.binding.remain));

        wheel.binding.play.performClick();
        // Slice 0 pays nothing and gives "Sorry!", so either title is accepted.
        Dialog result = runUntilDialog("Congratulations!", "Sorry!");

        // The slice under the pointer at the top: the wheel turned it that many slices back
        float turned = wheel.binding.luckyWheel.getChildAt(0).getRotation() % 360f;
        // Each slice spans 36 degrees. For example, a turn of 324 leaves 36 degrees, which is
        // slice 1, while a turn of 1 leaves 359, which rounds to 10 and wraps to slice 0.
        int slice = Math.round((360f - turned) % 360f / 36f) % 10;
        assertEquals(slice == 0 ? "Better Luck next time!" : "You got " + server.spinArray[slice] + " coins!",
                TestApp.text(result, R.id.message));
        // Coins started at 0, so the balance equals that slice's entry in spinArray.
        assertEquals(server.spinArray[slice], MyApplication.getCoin());
        result.findViewById(R.id.ok).performClick();
        // The labels update after the dialog closes, so the test polls until the coins show.
        runUntil("the labels to settle", () -> text(wheel.binding.coinText).equals("" + server.spinArray[slice]));
        // The spin used up one diamond and one of the day's spins.
        assertEquals("" + (server.invite - 1), text(wheel.binding.diamondText));
        assertEquals("Today Remaining Spin: " + (server.spins - 1), text(wheel.binding.remain));
    }

    @Test
    public void withNoDiamondsTheWheelOffersAVideoThatCreditsDiamonds() throws Exception {
        RewardServer server = TestApp.server();
        // Nia has no friend to invite, so she has no diamonds and cannot pay for a spin.
        TestApp.signUp("Nia", "nia.wheel@example.com", "secret1", "NULL");
        ActivityWheel wheel = openWheel("nia.wheel@example.com");

        wheel.binding.play.performClick();
        Dialog offer = runUntilDialog("Ohh!");
        assertTrue(TestApp.text(offer, R.id.message).endsWith("Watch video ad for get " + server.videoAd + " Diamonds!"));
        // This button accepts the video offer.
        offer.findViewById(R.id.watch).performClick();

        // A second's countdown, the video, then the server's credit
        runUntilDialog("Congratulations!").findViewById(R.id.ok).performClick();
        // The diamond label goes from 0 to server.videoAd, the credit for one video.
        runUntil("the diamond label", () -> text(wheel.binding.diamondText).equals("" + server.videoAd));
        assertEquals(server.videoAd, MyApplication.getDiamond());
    }

    @Test
    public void aSpinTheServerRefusesShowsItsMessageAndOneItCannotReachClosesTheWheel() throws Exception {
        RewardServer server = TestApp.server();
        int spins = server.spins;
        // Zero spins apply only to Otto's sign-up; the finally block puts the value back before
        // the wheel opens.
        server.spins = 0;
        try {
            // A day with no spins: the user's day starts at sign-up
            TestApp.signUp("Otto", "otto.wheel@example.com", "secret1", "NULL");
        } finally {
            server.spins = spins;
        }
        ActivityWheel wheel = openWheel("otto.wheel@example.com");
        // Read once the app has loaded AdKeys: it builds the URLs from the settings it then holds
        String spinKey = AdKeys.spinKey;
        try {
            // With no spins left, the server refuses the spin and the refusal message is shown.
            wheel.binding.play.performClick();
            Dialog refusal = runUntilDialog("Sorry!");
            assertEquals("You've completed all of today's spins! You can spin again tomorrow!", TestApp.text(refusal, R.id.message));
            refusal.findViewById(R.id.ok).performClick();

            // Pointing the spin request at a closed port makes the next spin fail, which leads to
            // the error dialog and closes the wheel.
            AdKeys.spinKey = TestApp.closedPort();
            wheel.binding.play.performClick();
            Dialog error = runUntilDialog("Error!");
            assertEquals(AdManager2.getInstance().errorMessage, TestApp.text(error, R.id.message));
            error.findViewById(R.id.ok).performClick();
            assertTrue(wheel.isFinishing());
        } finally {
            // The real spin key is restored so that other tests reach the server.
            AdKeys.spinKey = spinKey;
        }
    }

    /** Signs the user in and opens the wheel from its tile on the home screen. */
    private static ActivityWheel openWheel(String email) throws Exception {
        // Signs in with the password every test in this class uses, then opens the wheel from its
        // home tile.
        ActivityMain main = TestApp.signIn(email, "secret1");
        main.binding.navLayoutEleven.performClick();
        return TestApp.open(main, ActivityWheel.class);
    }
}
