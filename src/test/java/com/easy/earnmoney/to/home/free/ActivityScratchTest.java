/*
 * Tests the scratch-card screen against the reward server. openScratch creates a user whose
 * diamonds come from one friend's invite and whose daily scratches come from the server setting at
 * sign-up, then opens the cards from the home tile. reveal scratches one card with synthetic
 * touches and waits for the result dialog and the remaining-scratch label. The tests cover a paid
 * prize and the next round, the video offer after the last diamond, the day's last scratch, and a
 * refused or unreachable scratch. The main field keeps the home screen from openScratch so that
 * the last test can reopen the cards from its tile.
 */
package com.easy.earnmoney.to.home.free;

import static com.easy.earnmoney.to.home.free.TestApp.runUntil;
import static com.easy.earnmoney.to.home.free.TestApp.runUntilDialog;
import static com.easy.earnmoney.to.home.free.TestApp.text;
import static com.easy.earnmoney.to.home.free.TestApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.unity.scratch.ScratchCard;
import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import app.ads.AdKeys;
import app.ads.AdManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityScratchTest {

    /** The home screen the scratch cards were opened from. */
    private ActivityMain main;

    @Test
    public void aScratchedCardRevealsItsPrizeTheServerPaysItAndTheNextRoundStarts() throws Exception {
        RewardServer server = TestApp.server();
        // One friend's invite gives server.invite diamonds, and each scratch costs one of them.
        ActivityScratch scratch = openScratch("sam.scratch@example.com", server.invite, server.scratches);
        // The server's prizes arrive as a comma-separated list, where entries 0, 1 and 2 lie under
        // cards 1, 2 and 3 (label4 to label6).
        String[] prizes = AdManager2.getInstance().scratchPrizes.split(",");
        assertEquals(prize(prizes[0]), text(scratch.binding.label4));
        assertEquals(prize(prizes[1]), text(scratch.binding.label5));
        assertEquals(prize(prizes[2]), text(scratch.binding.label6));
        assertEquals("" + server.invite, text(scratch.binding.secondLabel));
        // Coins start at 0, so after one scratch the coin balance equals the prize won.
        assertEquals("0", text(scratch.binding.firstLabel));
        assertEquals("Today Remaining Scratch: " + server.scratches, text(scratch.binding.thirdLabel));

        // Card 2 covers prizes[1], and the scratch takes the day's count down by one.
        Dialog result = reveal(scratch, scratch.binding.scratchCard2, server.scratches - 1);
        int won = Integer.parseInt(prizes[1]);
        // The message depends on the prize: "0" gives "Better Luck next time!", while for example
        // "15" gives "You got 15 coins!", each followed by the offer to scratch again.
        assertEquals((won == 0 ? "Better Luck next time!" : "You got " + won + " coins!") + "\n\nWould you like to scratch again?",
                TestApp.text(result, R.id.message));
        assertEquals(won, MyApplication.getCoin());
        // The scratch cost one diamond, so invite - 1 are left.
        assertEquals("" + (server.invite - 1), text(scratch.binding.secondLabel));

        // The signup button of the result dialog is the one that starts another round.
        result.findViewById(R.id.signup).performClick();
        // The coin label updates after the dialog closes, so the test polls for it.
        runUntil("the coin label", () -> text(scratch.binding.firstLabel).equals("" + won));
        // The next round: the cards over the server's new prizes
        assertEquals(View.VISIBLE, scratch.binding.scratchCard1.getVisibility());
        // The prizes are read again because the new round shows a fresh draw from the server.
        prizes = AdManager2.getInstance().scratchPrizes.split(",");
        assertEquals(prize(prizes[0]), text(scratch.binding.label4));
        assertEquals(prize(prizes[1]), text(scratch.binding.label5));
        assertEquals(prize(prizes[2]), text(scratch.binding.label6));
    }

    @Test
    public void afterTheLastDiamondTheNextRoundOffersAVideoThatCreditsDiamonds() throws Exception {
        RewardServer server = TestApp.server();
        // With a single diamond, the first scratch uses it up, so the next round cannot be paid
        // for.
        ActivityScratch scratch = openScratch("dan.scratch@example.com", 1, server.scratches);

        // Asking for another round with no diamonds brings up the "Ohh!" video offer.
        reveal(scratch, scratch.binding.scratchCard1, server.scratches - 1).findViewById(R.id.signup).performClick();
        Dialog offer = runUntilDialog("Ohh!");
        assertTrue(TestApp.text(offer, R.id.message).endsWith("Watch video ad for get " + server.videoAd + " Diamonds!"));
        // This button accepts the video offer.
        offer.findViewById(R.id.signup).performClick();

        // A second's countdown, the video, then the server's credit
        runUntilDialog("Congratulations!").findViewById(R.id.ok).performClick();
        // The label goes from 0 to server.videoAd, which is the credit for one video.
        runUntil("the diamond label", () -> text(scratch.binding.secondLabel).equals("" + server.videoAd));
        assertEquals(server.videoAd, MyApplication.getDiamond());
        // After the credit, a new round is shown with its cards covered again.
        assertEquals(View.VISIBLE, scratch.binding.scratchCard1.getVisibility());
    }

    @Test
    public void afterTheDaysLastScratchTheScreenSaysSoAndGoesBack() throws Exception {
        RewardServer server = TestApp.server();
        // One scratch a day means that after the first reveal, 0 remain.
        ActivityScratch scratch = openScratch("lea.scratch@example.com", server.invite, 1);

        // Asking for another round after the day's last scratch gives the "Ohh!" dialog instead.
        reveal(scratch, scratch.binding.scratchCard3, 0).findViewById(R.id.signup).performClick();
        Dialog done = runUntilDialog("Ohh!");
        assertEquals("You've completed all of today's scratch! You can next scratch tomorrow!", TestApp.text(done, R.id.message));
        done.findViewById(R.id.ok).performClick();
        assertTrue(scratch.isFinishing());
    }

    @Test
    public void aScratchTheServerRefusesOrCannotTakeShowsTheDialogAndGoesBack() throws Exception {
        RewardServer server = TestApp.server();
        ActivityScratch scratch = openScratch("rob.scratch@example.com", server.invite, 1);
        // The day's one scratch goes on another phone
        TestApp.post("pdgetScratch", "id=" + MyApplication.getId() + "&index=0");

        // The refusal comes while the finger is still on the card
        touch(scratch.binding.scratchCard1, MotionEvent.ACTION_DOWN, 0, 0);
        // The refusal dialog appears on touch-down, before the card has been scratched.
        Dialog refusal = runUntilDialog("Sorry!");
        // Scratching on after the refusal must not bring back the loading dialog.
        scratch(scratch.binding.scratchCard1);
        assertFalse(scratch.loadingHelper.dialog.isShowing());
        assertEquals("You've completed all of today's scratch! You can next scratch tomorrow!", TestApp.text(refusal, R.id.message));
        refusal.findViewById(R.id.ok).performClick();
        assertTrue(scratch.isFinishing());

        String scratchKey = AdKeys.scratchKey;
        // A closed port makes the scratch request fail, so the screen shows the AdManager2 error
        // message.
        AdKeys.scratchKey = TestApp.closedPort();
        try {
            // The previous scratch screen finished, so the cards are opened again from the saved
            // home screen.
            main.binding.navLayoutTen.performClick();
            scratch = Robolectric.buildActivity(ActivityScratch.class, TestApp.nextScreen(main)).setup().get();
            scratch(scratch.binding.scratchCard1);
            Dialog error = runUntilDialog("Error!");
            assertEquals(AdManager2.getInstance().errorMessage, TestApp.text(error, R.id.message));
            error.findViewById(R.id.ok).performClick();
            assertTrue(scratch.isFinishing());
        } finally {
            AdKeys.scratchKey = scratchKey;
        }
    }

    /**
     * Registers the user, has a friend sign up with the user's code for this many diamonds, with
     * this many scratches a day; signs the user in and opens the scratch cards from their tile.
     */
    private ActivityScratch openScratch(String email, int diamonds, int scratches) throws Exception {
        // The server fields are saved so that the sign-ups below can use other values, and they
        // are restored whatever happens.
        RewardServer server = TestApp.server();
        int invite = server.invite;
        int perDay = server.scratches;
        server.invite = diamonds;
        server.scratches = scratches;
        try {
            // The user signs up with "NULL" as the code, and their own "$id" is the code the
            // friend uses.
            String code = TestApp.signUp("Kim", email, "secret1", "NULL").getJSONObject("uid").getString("$id");
            // Prefixing the friend's email keeps it distinct from the user's email, and the
            // friend's sign-up pays the diamonds.
            TestApp.signUp("Friend", "friend." + email, "secret1", code);
        } finally {
            server.invite = invite;
            server.scratches = perDay;
        }
        // The home screen is kept in the field for tests that reopen the cards.
        main = TestApp.signIn(email, "secret1");
        main.binding.navLayoutTen.performClick();
        return TestApp.open(main, ActivityScratch.class);
    }

    /**
     * Scratches the card past half; returns the result dialog once the labels show the server's
     * answer, this many scratches left.
     */
    private static Dialog reveal(ActivityScratch scratch, ScratchCard card, int remaining) throws InterruptedException {
        // Scratches the card first; the answer then comes back from the server.
        scratch(card);
        // A prize of 0 gives "Sorry!", so either title is accepted.
        Dialog result = runUntilDialog("Congratulations!", "Sorry!");
        // The result dialog can appear before the labels update, so the test waits for the
        // remaining count too.
        runUntil("the remaining scratches", () -> text(scratch.binding.thirdLabel).equals("Today Remaining Scratch: " + remaining));
        return result;
    }

    /** A finger going back and forth over the card, top to bottom. */
    private static void scratch(ScratchCard card) {
        int w = card.getWidth();
        int h = card.getHeight();
        // The strokes below are computed from the card's size, so a card that has not been laid
        // out cannot be scratched.
        assertTrue("the card is laid out", w > 0 && h > 0);
        touch(card, MotionEvent.ACTION_DOWN, 0, 0);
        // Zigzags in steps of a tenth of the height. For h = 200, y runs 0, 20, ... 180, and each
        // stroke sweeps right at y and back left at y + 10.
        for (int y = 0; y < h; y += h / 10) {
            touch(card, MotionEvent.ACTION_MOVE, w, y);
            touch(card, MotionEvent.ACTION_MOVE, 0, y + h / 20);
        }
        // Lifting the finger ends the scratch gesture.
        touch(card, MotionEvent.ACTION_UP, 0, h);
    }

    /** What a card shows over a prize. */
    private static String prize(String coins) {
        // The card text uses a lowercase "luck" and a line break, unlike the result dialog's
        // wording. For example, "15" shows as "15 coins".
        return coins.equals("0") ? "Better luck\nnext time!" : coins + " coins";
    }
}
