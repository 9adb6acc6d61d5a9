/*
 * Robolectric tests of the invite, edit-profile, change-password and delete-account screens. Each
 * test starts a user with TestApp.user, which returns the home screen. It reaches a screen through
 * a drawer item or a navigation icon and TestApp.open, fills the binding's fields, and clicks.
 * Outcomes are read from the dialog found by its title, from the values MyApplication holds, and
 * from direct TestApp.post calls to the server. assertRefused covers the local field checks. The
 * last test points the AdKeys URLs at a closed port and restores them in finally.
 */
package com.easy.earnmoney.to.home.free;

import static com.easy.earnmoney.to.home.free.TestApp.dialog;
import static com.easy.earnmoney.to.home.free.TestApp.nextScreen;
import static com.easy.earnmoney.to.home.free.TestApp.open;
import static com.easy.earnmoney.to.home.free.TestApp.post;
import static com.easy.earnmoney.to.home.free.TestApp.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.ads.AdKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invite screen and the account screens: edit profile (109), change password (111), delete (113). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void inviteShowsTheReferralCodeCopiesItAndSharesIt() throws Exception {
        // The referral code shown, copied and shared is the id MyApplication holds for the
        // signed-in user.
        ActivityMain main = user("Ivy", "ivy.invite@example.com");
        main.drawerFragment.binding.layoutItem3.performClick();
        ActivityInvite invite = open(main, ActivityInvite.class);
        assertEquals(MyApplication.getId(), invite.binding.referralCodeText.getText().toString());

        invite.binding.referralCodeText.performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(MyApplication.getId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied!", ShadowToast.getTextOfLatestToast());

        // Sharing goes through a chooser that wraps an ACTION_SEND intent, and that intent's text
        // carries the same code.
        invite.binding.inviteButton.performClick();
        Intent chooser = nextScreen(invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("use referral code " + MyApplication.getId() + " to Earn"));

        // A phone with no app to share with
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            invite.binding.inviteButton.performClick();
            assertEquals("No Application can found", ShadowToast.getTextOfLatestToast());
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void editProfileStoresTheNewNameEmailAndPhone() throws Exception {
        ActivityMain main = user("Eve", "eve.edit@example.com");
        main.drawerFragment.binding.layoutItem1.performClick();
        ActivityEditProfile edit = open(main, ActivityEditProfile.class);
        // The form opens already filled with the name and email given at sign-up.
        assertEquals("Eve", edit.binding.nameInput.getText().toString());
        assertEquals("eve.edit@example.com", edit.binding.emailInput.getText().toString());

        edit.binding.nameInput.setText("Eve Stone");
        edit.binding.emailInput.setText("eve.stone@example.com");
        edit.binding.phoneInput.setText("9123456780");
        edit.binding.updateButton.performClick();
        Dialog dialog = dialog("Success!");

        // Both copies change. MyApplication holds the new values, and a pdsin post with the new
        // email and the unchanged password answers with the new name.
        assertEquals("Eve Stone", MyApplication.getName());
        assertEquals("eve.stone@example.com", MyApplication.getEmail());
        assertEquals("9123456780", MyApplication.getPhone());
        assertEquals("Eve Stone", post("pdsin", "email=eve.stone%40example.com&password=secret1").getJSONObject("data").getString("name"));
        // OK on the success dialog closes the edit screen.
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void changePasswordStoresTheNewPasswordAndTheNextStartSignsInWithIt() throws Exception {
        ActivityMain main = user("Cal", "cal.change@example.com");
        // navIconFive opens the same edit screen as the drawer's first item, and the password
        // change starts from its link.
        main.binding.navIconFive.performClick();
        ActivityEditProfile edit = open(main, ActivityEditProfile.class);
        edit.binding.changePasswordText.performClick();
        ActivityChange change = open(edit, ActivityChange.class);

        change.binding.oldPassword.setText("secret1");
        change.binding.newPassword.setText("secret2");
        change.binding.confirmPassword.setText("secret2");
        change.binding.submitButton.performClick();
        Dialog dialog = dialog("Success!");
        // The new password is stored locally before the dialog is dismissed.
        assertEquals("secret2", MyApplication.getPassword());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(change.isFinishing());

        // The next start signs in with the stored credentials
        TestApp.freshStart("device-cal.change@example.com");
        // The splash leads to ActivityMain, not ActivityLogin, so the start after freshStart
        // succeeds with the new stored password.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(ActivityMain.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void deleteAccountClearsTheCredentialsAndOpensTheSignInScreen() throws Exception {
        ActivityMain main = user("Dan", "dan.delete@example.com");
        main.drawerFragment.binding.layoutItem5.performClick();
        ActivityDelete delete = open(main, ActivityDelete.class);

        delete.binding.passwordInput.setText("secret1");
        delete.binding.confirmPasswordInput.setText("secret1");
        delete.binding.deleteButton.performClick();
        Dialog dialog = dialog("Deleted!");
        // Deletion empties the stored email, password and id. The server also stops accepting the
        // old credentials, as pdsin then answers with success 0.
        assertEquals("Your account has been deleted!", TestApp.text(dialog, R.id.message));
        assertEquals("", MyApplication.getEmail());
        assertEquals("", MyApplication.getPassword());
        assertEquals("", MyApplication.getId());
        assertEquals(0, post("pdsin", "email=dan.delete%40example.com&password=secret1").getInt("success"));

        // OK opens the sign-in screen with FLAG_ACTIVITY_CLEAR_TASK, so the account screens under
        // it in the task are removed and the delete screen itself finishes.
        dialog.findViewById(R.id.ok).performClick();
        Intent login = nextScreen(delete);
        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(delete.isFinishing());
    }

    @Test
    public void theFieldChecksStopEachFormBeforeItIsSent() throws Exception {
        ActivityMain main = user("Fay", "fay.fields@example.com");
        main.binding.navIconFive.performClick();
        ActivityEditProfile edit = open(main, ActivityEditProfile.class);
        // Each refused click is corrected before the next one, so every check is reached in turn:
        // name length, email length, email pattern, then phone length.
        edit.binding.nameInput.setText("F");
        assertRefused(edit.binding.updateButton::performClick, edit.binding.nameInput, "Name should be more than 2 character");
        edit.binding.nameInput.setText("Fay");
        edit.binding.emailInput.setText("f");
        assertRefused(edit.binding.updateButton::performClick, edit.binding.emailInput, "Email should be more than 2 character");
        // An address whose domain has no dot passes the length check but fails the pattern.
        edit.binding.emailInput.setText("fay@example");
        assertRefused(edit.binding.updateButton::performClick, edit.binding.emailInput, "Please input valid Email");
        // Capitals, digits, hyphens and a domain of several parts make a valid email
        edit.binding.emailInput.setText("Fay.B-2@Mail-1.Example.co.uk");
        // Five digits fail the ten-digit phone rule.
        edit.binding.phoneInput.setText("98765");
        assertRefused(edit.binding.updateButton::performClick, edit.binding.phoneInput, "Phone number should be 10 character");
        // The loader dialog is still hidden after all four refusals, which fits assertRefused's
        // rule that a refused click sends nothing.
        assertFalse(edit.loader.dialog.isShowing());

        edit.binding.changePasswordText.performClick();
        ActivityChange change = open(edit, ActivityChange.class);
        // The old password is compared with the stored one before anything else is checked or
        // sent.
        change.binding.oldPassword.setText("secret0");
        assertRefused(change.binding.submitButton::performClick, change.binding.oldPassword, "Wrond old password!");
        change.binding.oldPassword.setText("secret1");
        change.binding.newPassword.setText("short");
        assertRefused(change.binding.submitButton::performClick, change.binding.newPassword, "New password should be more than 6 character");
        change.binding.newPassword.setText("secret1");
        // A new password equal to the old one is refused even though it passes the length rule.
        assertRefused(change.binding.submitButton::performClick, change.binding.newPassword, "New password and old password should be different!");
        change.binding.newPassword.setText("secret2");
        change.binding.confirmPassword.setText("secret3");
        assertRefused(change.binding.submitButton::performClick, change.binding.confirmPassword, "New password and confirm password should be same!");
        assertFalse(change.loader.dialog.isShowing());

        // The delete screen opens from the home screen while the edit and change screens stay
        // open.
        main.drawerFragment.binding.layoutItem5.performClick();
        ActivityDelete delete = open(main, ActivityDelete.class);
        // Every change attempt above was refused, so the stored password is still the original and
        // the second one is wrong here.
        delete.binding.passwordInput.setText("secret2");
        assertRefused(delete.binding.deleteButton::performClick, delete.binding.passwordInput, "Wrond password!");
        delete.binding.passwordInput.setText("secret1");
        delete.binding.confirmPasswordInput.setText("secret2");
        assertRefused(delete.binding.deleteButton::performClick, delete.binding.confirmPasswordInput, "Password not match!");
        assertFalse(delete.loader.dialog.isShowing());
        // None of the refused forms changed the stored password.
        assertEquals("secret1", MyApplication.getPassword());
    }

    @Test
    public void anUnreachableServerShowsTheErrorMessageAndARefusalTheServersMessage() throws Exception {
        // All three screens are opened and filled with valid values first. Each click below
        // therefore passes the field checks, and only the network step differs.
        ActivityMain main = user("Una", "una.unreachable@example.com");
        main.binding.navIconFive.performClick();
        ActivityEditProfile edit = open(main, ActivityEditProfile.class);
        edit.binding.changePasswordText.performClick();
        ActivityChange change = open(edit, ActivityChange.class);
        main.drawerFragment.binding.layoutItem5.performClick();
        ActivityDelete delete = open(main, ActivityDelete.class);
        change.binding.oldPassword.setText("secret1");
        change.binding.newPassword.setText("secret2");
        change.binding.confirmPassword.setText("secret2");
        delete.binding.passwordInput.setText("secret1");
        delete.binding.confirmPasswordInput.setText("secret1");

        // The three endpoint URLs are saved, then pointed at a closed port. AdKeys fields are
        // static, so the finally must put them back for later tests.
        String[] urls = {AdKeys.updateProfileKey, AdKeys.changePasswordKey, AdKeys.removeKey};
        AdKeys.updateProfileKey = AdKeys.changePasswordKey = AdKeys.removeKey = TestApp.closedPort();
        try {
            edit.binding.updateButton.performClick();
            // Each screen shows, in an Error! dialog, the same errorMessage text that the edit
            // screen's helper holds.
            assertEquals(edit.helper.errorMessage, TestApp.text(dialog("Error!"), R.id.message));
            change.binding.submitButton.performClick();
            assertEquals(edit.helper.errorMessage, TestApp.text(dialog("Error!"), R.id.message));
            delete.binding.deleteButton.performClick();
            assertEquals(edit.helper.errorMessage, TestApp.text(dialog("Error!"), R.id.message));
        } finally {
            AdKeys.updateProfileKey = urls[0];
            AdKeys.changePasswordKey = urls[1];
            AdKeys.removeKey = urls[2];
        }

        // The account goes from another phone: each request now meets the server's refusal
        post("pddel", "id=" + MyApplication.getId());
        edit.binding.updateButton.performClick();
        assertEquals("User not found!", TestApp.text(dialog("Sorry!"), R.id.message));
        change.binding.submitButton.performClick();
        assertEquals("User not found!", TestApp.text(dialog("Sorry!"), R.id.message));
        // The refused change leaves the stored password as it was.
        assertEquals("secret1", MyApplication.getPassword());
        delete.binding.deleteButton.performClick();
        assertEquals("User not found!", TestApp.text(dialog("Sorry!"), R.id.message));
        // The refused delete leaves the stored email in place, unlike a successful delete.
        assertEquals("una.unreachable@example.com", MyApplication.getEmail());
    }

    /** The click leaves this error on the field and sends nothing. */
    static void assertRefused(Runnable click, EditText field, String error) {
        // getError returns a CharSequence. String.valueOf turns a missing error into the text
        // null, so the comparison fails instead of throwing.
        click.run();
        assertEquals(error, String.valueOf(field.getError()));
    }
}
