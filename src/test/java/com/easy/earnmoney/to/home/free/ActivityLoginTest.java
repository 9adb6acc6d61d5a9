/*
 * Robolectric tests of the sign-in and sign-up screen, reached from the splash on a device id the
 * server does not know. Accounts are set up directly through TestApp.signUp, whose reply holds the
 * new user's id under uid and $id, used here as a referral code. Both forms submit through the one
 * signupButton; clicking alreadyText switches to the sign-up fields. Field errors are read back
 * with getError, and server replies from the dialog with the given title.
 */
package com.easy.earnmoney.to.home.free;

import static com.easy.earnmoney.to.home.free.TestApp.fillSignUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import ads.unity.tsegd.MyApplication;

import android.app.Dialog;
import android.widget.EditText;

import app.ads.AdKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {

    @Test
    public void signingInOpensTheHomeScreenWithTheStoredNameCoinsAndDiamonds() throws Exception {
        // Bea's id becomes the referral code Cy signs up with, which should earn her the invite
        // diamonds checked below.
        String code = TestApp.signUp("Bea", "bea.login@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        // A friend who signs up with Bea's code earns her the invite diamonds
        TestApp.signUp("Cy", "cy.login@example.com", "secret1", code);
        ActivityLogin login = signInScreen("bea-new-phone");

        signIn(login, "bea.login@example.com", "secret1");
        // The home screen is built from the intent the login screen started, so it shows what the
        // sign-in stored.
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class, TestApp.nextScreen(login)).setup().get();

        assertEquals("Bea", home.binding.navTitleNine.getText().toString());
        // navLabelOne reads 0 for Bea, while navTitleSix shows the server's invite amount earned
        // through Cy's sign-up.
        assertEquals("0", home.binding.navLabelOne.getText().toString());
        assertEquals("" + TestApp.server().invite, home.binding.navTitleSix.getText().toString());
        // The login screen may finish after the home screen starts, so the test waits for it with
        // idleUntil.
        TestApp.idleUntil("the sign-in screen to finish", login::isFinishing);
    }

    @Test
    public void signingUpAsksToConfirmTheEmailThenRegistersAndCreditsTheReferrer() throws Exception {
        String code = TestApp.signUp("Dan", "dan.login@example.com", "secret1", "NULL").getJSONObject("uid").getString("$id");
        ActivityLogin login = signInScreen("eli-phone");
        login.binding.alreadyText.performClick();
        fillSignUp(login, "Eli", "eli.login@example.com", "secret1", "secret1", "9123456780");
        login.binding.referellField.setText(code);

        login.binding.signupButton.performClick();
        // Cancel closes the confirm dialog and keeps the entered fields, so the same form can be
        // sent again.
        TestApp.dialog("Alert!").findViewById(R.id.cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("eli.login@example.com", login.binding.emailField.getText().toString());
        login.binding.signupButton.performClick();
        // Only the confirm dialog's signup button sends the registration.
        TestApp.dialog("Alert!").findViewById(R.id.signup).performClick();

        assertEquals(ActivityMain.class.getName(), TestApp.nextScreen(login).getComponent().getClassName());
        assertEquals("Eli", MyApplication.getName());
        // The referrer signs in and sees the invite diamonds credited by the referred sign-up.
        ActivityMain referrer = TestApp.signIn("dan.login@example.com", "secret1");
        assertEquals("" + TestApp.server().invite, referrer.binding.navTitleSix.getText().toString());
    }

    @Test
    public void eachFieldCheckShowsItsErrorAndSendsNothing() throws Exception {
        ActivityLogin login = signInScreen("checks-phone");

        // Each case breaks exactly one field and keeps the rest valid, so each error comes from
        // that field's own check.
        assertEquals("Email should be more than 2 character", errorOnSignIn(login, "a", "secret1", login.binding.emailField));
        assertEquals("Please input valid Email", errorOnSignIn(login, "a@b", "secret1", login.binding.emailField));
        assertEquals("Password should be more than 6 character", errorOnSignIn(login, "a@b.com", "12345", login.binding.passwordField));

        login.binding.alreadyText.performClick();
        assertEquals("Name should be more than 2 character",
                errorOnSignUp(login, "A", "a@b.com", "secret1", "secret1", "9123456780", login.binding.nameField));
        assertEquals("Email should be more than 2 character",
                errorOnSignUp(login, "Al", "a", "secret1", "secret1", "9123456780", login.binding.emailField));
        assertEquals("Please input valid Email",
                errorOnSignUp(login, "Al", "a@b", "secret1", "secret1", "9123456780", login.binding.emailField));
        assertEquals("Password should be more than 6 character",
                errorOnSignUp(login, "Al", "a@b.com", "12345", "12345", "9123456780", login.binding.passwordField));
        assertEquals("Password not match",
                errorOnSignUp(login, "Al", "a@b.com", "secret1", "secret2", "9123456780", login.binding.confirmPasswordField));
        // Five digits are refused by the phone check.
        assertEquals("Phone number should be 6 character",
                errorOnSignUp(login, "Al", "a@b.com", "secret1", "secret1", "12345", login.binding.numberField));

        // No request left and no confirm dialog opened
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWrongPasswordOrATakenEmailShowsTheServersMessage() throws Exception {
        TestApp.signUp("Gil", "gil.login@example.com", "secret1", "NULL");
        ActivityLogin login = signInScreen("gil-new-phone");

        // The wrong password is seven characters, so it passes the local length check and is
        // refused by the server.
        signIn(login, "gil.login@example.com", "wrong12");
        assertEquals("Wrong email or password!", replyMessage("Sorry!"));

        login.binding.alreadyText.performClick();
        // A sign-up with an email the server already holds passes every field check and is refused
        // by the server.
        fillSignUp(login, "Gil", "gil.login@example.com", "secret1", "secret1", "9123456780");
        login.binding.signupButton.performClick();
        TestApp.dialog("Alert!").findViewById(R.id.signup).performClick();
        assertEquals("This email is already registered!", replyMessage("Sorry!"));
    }

    @Test
    public void anUnreachableServerShowsTheErrorMessage() throws Exception {
        ActivityLogin login = signInScreen("hal-new-phone");
        String url = AdKeys.loginKey;
        // Only the login URL is redirected to a closed port. AdKeys is static, so the finally
        // restores it.
        AdKeys.loginKey = TestApp.closedPort();
        try {
            signIn(login, "hal.login@example.com", "secret1");
            // The error dialog shows the errorMessage from the login screen's config.
            assertEquals(login.config.errorMessage, replyMessage("Error!"));
        } finally {
            AdKeys.loginKey = url;
        }
    }

    /** A device the server does not know: the splash opens the sign-in screen. */
    private static ActivityLogin signInScreen(String deviceId) throws Exception {
        TestApp.freshStart(deviceId);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The sign-in screen is built from the intent the splash started, as the app would launch
        // it.
        return Robolectric.buildActivity(ActivityLogin.class, TestApp.nextScreen(splash)).setup().get();
    }

    private static void signIn(ActivityLogin login, String email, String password) {
        login.binding.emailField.setText(email);
        login.binding.passwordField.setText(password);
        // The same button sends sign-in here and sign-up once alreadyText has switched the form.
        login.binding.signupButton.performClick();
    }

    private static String errorOnSignIn(ActivityLogin login, String email, String password, EditText field) {
        signIn(login, email, password);
        // String.valueOf gives the text null when the field has no error, so the caller's
        // comparison fails instead of throwing.
        return String.valueOf(field.getError());
    }

    private static String errorOnSignUp(ActivityLogin login, String name, String email, String password, String confirm,
            String number, EditText field) {
        fillSignUp(login, name, email, password, confirm, number);
        login.binding.signupButton.performClick();
        return String.valueOf(field.getError());
    }

    /** The message of the dialog with this title, closed with its OK. */
    private static String replyMessage(String title) throws InterruptedException {
        Dialog dialog = TestApp.dialog(title);
        dialog.findViewById(R.id.ok).performClick();
        // The message is read after OK is clicked, from the dialog's view, which the lookup still
        // holds.
        return TestApp.text(dialog, R.id.message);
    }
}
