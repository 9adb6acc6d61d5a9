/*
 * Checks the wallet's payout rows against the server that serves the whole run. smallRows swaps
 * the server's coin, two currency and scratch-prize tables for short ones before each test, and
 * restoreRows puts the saved arrays back afterwards, because later tests use the same server. Each
 * test creates a user with 40 coins by posting to the server as another phone would, signs in, and
 * walks from the wallet to a detail screen through TestApp.open. It then reads the resulting
 * dialog, the stored coins and the server's payout log.
 */
package com.easy.earnmoney.to.home.free;

import static com.easy.earnmoney.to.home.free.TestApp.dialog;
import static com.easy.earnmoney.to.home.free.TestApp.open;
import static com.easy.earnmoney.to.home.free.TestApp.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.view.View;

import app.ads.AdKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RewardServer;

/** The wallet's payout rows, their detail screen and the payout request (112). */
@RunWith(RobolectricTestRunner.class)
public class PayoutTest {

    RewardServer server;
    int[] coin, paytm, paypal, prizes;

    /** Small payout rows, so that one scratch card of 40 coins pays the first row and not the second. */
    @Before
    public void smallRows() throws Exception {
        server = TestApp.server();
        coin = server.coin;
        paytm = server.paytm;
        paypal = server.paypal;
        prizes = server.scratchPrizes;
        // Row n costs 40 × n coins, so the first row costs 40 coins and the second 80.
        server.coin = new int[] {40, 80, 120, 160, 200, 240};
        server.paytm = new int[] {2, 4, 6, 8, 10, 12};
        server.paypal = new int[] {1, 2, 3, 4, 5, 6};
        // A single prize, so every scratch gives exactly 40 coins.
        server.scratchPrizes = new int[] {40};
    }

    @After
    public void restoreRows() {
        // The arrays were replaced rather than edited, so putting the references back is enough to
        // restore them.
        server.coin = coin;
        server.paytm = paytm;
        server.paypal = paypal;
        server.scratchPrizes = prizes;
    }

    @Test
    public void theRowsComeFromTheServerAndPaytmAndGooglePayRowsPayOut() throws Exception {
        ActivityMain main = userWith40Coins("pat.payout@example.com");
        shadowOf(main).clickMenuItem(R.id.wallet);
        ActivityWallet wallet = open(main, ActivityWallet.class);
        // The first rupee row shows paytm[0] = 2; the second dollar row shows paypal[1] = 2 and
        // costs coin[1] = 80.
        assertEquals("Rs. 2", wallet.bindingBase.footerTitle1.getText().toString());
        assertEquals("$2", wallet.bindingBase.badgeTitle2.getText().toString());

        // 80 coins for $2 is beyond the 40 coins: the shortfall shows instead of the button
        wallet.bindingBase.badgeFrame2.performClick();
        ActivityWDetail beyond = open(wallet, ActivityWDetail.class);
        // Worked from the tables: 40 coins buy paypal[0] = $1, and 80 coins buy $2.
        assertEquals("40 Coins = $1\n80 Coins = $2", beyond.binding.fourthNote.getText().toString());
        assertEquals(View.GONE, beyond.binding.redeemButton.getVisibility());
        // 80 needed minus 40 held leaves the shortfall of 40.
        assertEquals("You need 40 coins\nfor get this payment", beyond.binding.needCoinsText.getText().toString());

        wallet.bindingBase.footerFrame1.performClick();
        ActivityWDetail detail = open(wallet, ActivityWDetail.class);
        // 40 coins for Rs. 2 gives 20 coins per rupee.
        assertEquals("20 Coins = Rs. 1\n40 Coins = Rs. 2", detail.binding.fifthNote.getText().toString());
        assertEquals(View.GONE, detail.binding.needCoinsText.getVisibility());
        detail.binding.redeemButton.performClick();

        Dialog dialog = dialog("Congratulations!");
        assertTrue(TestApp.text(dialog, R.id.message).startsWith("Your request for Rs. 2 is received!"));
        // 40 coins minus the 40-coin row leaves 0.
        assertEquals(0, MyApplication.getCoin());
        // The server logs the user id, payout type, coins, amount and the mobile number that
        // signUp always sends.
        assertTrue(server.payouts.contains(MyApplication.getId() + " paytm 40 coins Rs. 2 to mobile number 9876543210"));
        dialog.findViewById(R.id.ok).performClick();
        // Pressing OK closes the detail screen.
        assertTrue(detail.isFinishing());

        // A Google Pay row pays the same rupees to the mobile number, booked as googlepay
        post("pdgetScratch", "id=" + MyApplication.getId() + "&index=0");
        // Signs in again so the app reloads the 40 coins the second scratch just added on the
        // server.
        main = TestApp.signIn("pat.payout@example.com", "secret1");
        shadowOf(main).clickMenuItem(R.id.wallet);
        wallet = open(main, ActivityWallet.class);
        // The other rupee row pays the same Rs. 2 for 40 coins, under a different type.
        wallet.bindingBase.cellFrame1.performClick();
        open(wallet, ActivityWDetail.class).binding.redeemButton.performClick();
        assertTrue(TestApp.text(dialog("Congratulations!"), R.id.message)
                .contains("Rs. 2 is received! We will pay you through googlepay on your registered mobile number 9876543210"));
        assertTrue(server.payouts.contains(MyApplication.getId() + " googlepay 40 coins Rs. 2 to mobile number 9876543210"));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndAnUnreachableServerTheErrorMessage() throws Exception {
        ActivityMain main = userWith40Coins("rae.refused@example.com");
        shadowOf(main).clickMenuItem(R.id.wallet);
        ActivityWallet wallet = open(main, ActivityWallet.class);
        wallet.bindingBase.footerFrame1.performClick();
        ActivityWDetail detail = open(wallet, ActivityWDetail.class);
        // The coins go on a payout from another phone after this one signed in
        post("pdrqp", "id=" + MyApplication.getId() + "&coins=40&type=paypal");

        // The app still counts 40 coins, but the server, whose balance was just spent, refuses.
        detail.binding.redeemButton.performClick();
        Dialog refusal = dialog("Sorry!");
        assertEquals("You need 40 more coins for this payment!", TestApp.text(refusal, R.id.message));
        // After a refusal the local balance stays at 40.
        assertEquals(40, MyApplication.getCoin());
        refusal.dismiss();

        String url = AdKeys.withdrawKey;
        // A refused connection drives the error branch; AdKeys is static and shared, so the
        // finally block puts the URL back.
        AdKeys.withdrawKey = TestApp.closedPort();
        try {
            detail.binding.redeemButton.performClick();
            Dialog error = dialog("Error!");
            // The shown message is the manager's own errorMessage field.
            assertEquals(detail.adManager.errorMessage, TestApp.text(error, R.id.message));
        } finally {
            AdKeys.withdrawKey = url;
        }
    }

    /** A user who took the daily diamonds and scratched one card of 40 coins, signed in on this phone. */
    ActivityMain userWith40Coins(String email) throws Exception {
        // The reply carries the new user's id under uid.$id.
        String id = TestApp.signUp("Pat", email, "secret1", "NULL").getJSONObject("uid").getString("$id");
        post("pddar", "id=" + id);
        // One scratch at index 0 yields the single 40-coin prize set in smallRows.
        assertEquals("40", post("pdgetScratch", "id=" + id + "&index=0").getJSONObject("user").getString("coins"));
        return TestApp.signIn(email, "secret1");
    }
}
