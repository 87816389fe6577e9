/*
 * Robolectric tests of the account flows against StandIn: login, login OTP, forgot, reset and
 * change password, logout, language switch, manual download, mobile OTP and self-registration.
 * Each test starts from StandIn.use() in setUp and reads OTPs and session state from
 * StandIn.SERVER. When a test changes server state, such as the published version or a password, a
 * finally block puts it back so later tests can still log in. The static helpers messageDialog,
 * dialogText, sendLoginOtp and forgotPassword are also called from AccountRulesTest.
 */
package com.evnerel.pmmvy_application.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.ChangePasswordActivity;
import com.evnerel.pmmvy_application.view.activity.DownloadActivity;
import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.OtpActivity;
import com.evnerel.pmmvy_application.view.activity.ResetPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.UserRegistrationActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The host as the login screen expects a device: the package is signed (its certificates are
     * logged), and all-files access is granted (else the settings page opens first).
     */
    /** The latest message dialog still showing (the app's custom_alert_dialog), or null. */
    static Dialog messageDialog() {
        // Scans the shown dialogs from newest to oldest and returns the first one still showing
        // with the message layout. Dismissed dialogs and AlertDialogs on top are skipped. It does
        // not wait, so callers poll it through StandIn.await.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.text_dialog) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    static String dialogText() {
        Dialog dialog = messageDialog();
        // Returns an empty string when no message dialog is showing. A poll such as
        // dialogText().startsWith(...) then keeps waiting instead of throwing on null.
        return dialog == null ? "" : dialog.<TextView>findViewById(R.id.text_dialog).getText().toString();
    }

    /** Whether the stand-in refuses a request made with this session token. */
    static boolean refused(String token) {
        try {
            // Any authenticated request works as a probe. It passes the token as a query
            // parameter, and only a 401 reply counts as refused.
            HttpURLConnection c = (HttpURLConnection) new URL(StandIn.SERVER.baseUrl() + "master/blockmaster?token=" + token).openConnection();
            return c.getResponseCode() == 401;
        } catch (IOException e) {
            // Rethrows I/O failures unchecked, so the method can be called inside the lambdas
            // given to StandIn.await.
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void setUp() {
        StandIn.use();
    }

    @Test
    public void staffLoginStoresTheProfileAndOpensTheOtpScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits for the screen's IP lookup to fill ipAddress before typing and clicking. Only
        // after that does the login request go out.
        StandIn.await(() -> login.ipAddress != null);
        login.binding.userIdInput.setText("ffdeo.uk01");
        login.binding.passwordInput.setText("Test@1234");
        login.binding.citizenLoginLayout.performClick();

        StandIn.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyLoginActivity.class.getName(), next.getComponent().getClassName());
        // A successful staff login opens the OTP screen and stores the user ID under "emailId" in
        // MY_PREFS_NAME.
        assertEquals("ffdeo.uk01", login.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getString("emailId", null));
    }

    @Test
    public void startCheckDownloadsANewerVersion() throws Exception {
        // Publishes version 89, above 88, so the start check finds a newer build and begins the
        // download. The finally block restores 88 so other LoginActivity tests see no update.
        StandIn.SERVER.publishVersion(89);
        try {
            Robolectric.buildActivity(LoginActivity.class).setup();
            StandIn.await(() -> "App Update: downloading".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            StandIn.SERVER.publishVersion(88);
        }
    }

    @Test
    public void loginOtpOpensTheHomeScreen() throws Exception {
        VerifyLoginActivity otp = sendLoginOtp("ffdeo.uk01");
        // The OTP screen masks the registered mobile and shows only its last four digits.
        assertEquals("OTP has been sent to ******0101", otp.binding.textView.getText().toString());
        // Reads the OTP that the server sent to this login for purpose "login" and types it in.
        // layout2 submits it; the home screen and a stored authToken follow.
        otp.binding.otpInput.setText(StandIn.SERVER.sentOtp("ffdeo.uk01", "login"));
        otp.binding.layout2.performClick();

        StandIn.await(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(MainActivity2.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(otp.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getString("authToken", null));
    }

    /**
     * Leaves the login OTP screen with an OTP already sent. It signs in, waits for publicIp, and
     * checks that the OTP input starts hidden. It then clicks layout3 to request the OTP and waits
     * for the OTP layout. After that, the input and verify button must be shown and the request
     * button hidden.
     */
    static VerifyLoginActivity sendLoginOtp(String login) throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
        VerifyLoginActivity otp = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        StandIn.await(() -> otp.publicIp != null);
        assertFalse(otp.binding.otpInput.isShown());
        otp.binding.layout3.performClick();
        StandIn.await(() -> otp.binding.layout.getVisibility() == View.VISIBLE);
        assertTrue(otp.binding.otpInput.isShown() && otp.binding.layout2.isShown() && !otp.binding.layout3.isShown());
        return otp;
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() throws Exception {
        ForgotPasswordActivity forgot = forgotPassword("ffdeo.up01");
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        // Passing the OTP check stores a passToken, which the reset screen uses.
        assertNotNull(forgot.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getString("passToken", null));
    }

    /** User ID and mobile, then the OTP the stand-in sent, as the forgot-password screen asks. */
    static ForgotPasswordActivity forgotPassword(String login) throws Exception {
        // Runs the forgot-password steps up to the started reset screen. The mobile 9876500102
        // must be the one registered for the login. The OTP is read from the server under purpose
        // "pass". The started intent is peeked, not taken, so callers can still assert on it.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        StandIn.await(() -> forgot.ipAddress != null);
        forgot.binding.userIdEt.setText(login);
        forgot.binding.mobileInput.setText("9876500102");
        forgot.binding.verifyLayout.performClick();
        StandIn.await(() -> forgot.binding.otpValidation.getVisibility() == View.VISIBLE);
        forgot.binding.otpInput.setText(StandIn.SERVER.sentOtp(login, "pass"));
        forgot.binding.validationLayout.performClick();
        StandIn.await(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        return forgot;
    }

    @Test
    public void resetPasswordSetsTheNewPassword() throws Exception {
        // Runs the forgot steps first so a passToken exists for the reset screen. The finally
        // block restores Test@1234, which every other login in these tests uses.
        forgotPassword("ffdeo.up01");
        try {
            ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
            StandIn.await(() -> reset.publicIpAddress != null);
            reset.binding.newPasswordInput.setText("Fresh@5678");
            reset.binding.confirmPasswordInput.setText("Fresh@5678");
            reset.binding.layout1.performClick();
            StandIn.await(() -> dialogText().startsWith("Password has been changed"));
            assertEquals("Password has been changed Successfully. Please login.", dialogText());
        } finally {
            StandIn.SERVER.setPassword("ffdeo.up01", "Test@1234");
        }
    }

    @Test
    public void changePasswordAsksToLogInAgain() throws Exception {
        // Keeps the session token from sign-in so the test can later prove that the
        // change-password logout ended it.
        String token = StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.up01").get("token").getAsString();
        try {
            ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
            change.binding.oldPasswordInput.setText("Test@1234");
            change.binding.newPasswordInput.setText("Fresh@5678");
            change.binding.confirmPasswordInput.setText("Fresh@5678");
            change.binding.container.performClick();
            StandIn.await(() -> dialogText().startsWith("Password has been changed"));
            assertEquals("Password has been changed Successfully. Please login again.", dialogText());
            // The logout sent with the dialog ends the session.
            StandIn.await(() -> refused(token));
        } finally {
            StandIn.SERVER.setPassword("deo.up01", "Test@1234");
        }
    }

    @Test
    public void backThenYesLogsOutToTheLoginScreen() throws Exception {
        String token = StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01").get("token").getAsString();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logout clears "userId" from MY_PREFS_NAME and opens the login screen.
        assertNull(home.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).getString("userId", null));
        StandIn.await(() -> "Log out Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The session has ended: its token opens nothing more.
        assertTrue(refused(token));
        // A log out naming no user (as the password reset sends it) is refused, not answered "Success".
        app.beneficiary.PmmvyApiClient client = new app.beneficiary.PmmvyApiClient();
        List<String> answers = new java.util.ArrayList<>();
        client.updateLogout(null, answers::add);
        StandIn.await(() -> !answers.isEmpty());
        // A logout with a null user must come back from the client with status "404", not a
        // success answer.
        assertEquals("404", client.lastStatusCode);
    }

    @Test
    public void languagePickSwitchesTheLocale() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The language spinner is the action view of a toolbar menu item, so it is found through
        // the toolbar's menu.
        Spinner languages = (Spinner) home.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.language_spinner).getActionView();
        // As on a device, re-selecting the shown item does not fire the listener again.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Locale before = Locale.getDefault();
        try {
            // Selects the Hindi entry by its index in languageNames. After the looper idles, the
            // default locale must be "hi". The finally block clears the property and restores the
            // old locale for later tests.
            languages.setSelection(java.util.Arrays.asList(home.languageNames).indexOf("हिन्दी"));
            ShadowLooper.idleMainLooper();
            assertEquals("hi", Locale.getDefault().getLanguage());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
            Locale.setDefault(before);
        }
    }

    @Test
    public void manualDownloadSavesThePdf() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        DownloadActivity manuals = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // The first card downloads the face-auth manual. The file must reach the public Downloads
        // directory with non-zero length.
        manuals.binding.firstCard.performClick();
        StandIn.await(() -> !dialogText().isEmpty());
        assertEquals("User Manual for Face Auth has been downloaded successfully", dialogText());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Face_Auth_Manual.pdf").length() > 0);
    }

    @Test
    public void mobileOtpIsSentAndCheckedByTheServer() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class).setup().get();
        StandIn.await(() -> otp.publicIp != null);
        otp.binding.mobileInput.setText("9876500101");
        // layout2 sends an OTP to the typed mobile. The server must then hold one under purpose
        // "pass", the same purpose the forgot-password flow uses.
        otp.binding.layout2.performClick();
        StandIn.await(() -> otp.binding.layout.getVisibility() == View.VISIBLE);
        assertNotNull(StandIn.SERVER.sentOtp("ffdeo.uk01", "pass"));
        // The typed OTP is checked by the server, which opens the password change.
        otp.binding.otpInput.setText(StandIn.SERVER.sentOtp("ffdeo.uk01", "pass"));
        otp.binding.layout3.performClick();
        StandIn.await(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selfRegistrationLoadsItsMastersAndChecksTheForm() throws Exception {
        UserRegistrationActivity form = Robolectric.buildActivity(UserRegistrationActivity.class).setup().get();
        // Self-registration needs no sign-in. The test waits until the relation and district
        // spinners hold more than their placeholder row, meaning their master data has loaded.
        StandIn.await(() -> form.binding.relationSpinner.getCount() > 1 && form.binding.districtSpinner.getCount() > 1);
        assertEquals("Select Relation", form.binding.relationSpinner.getItemAtPosition(0));
        assertEquals("Select State", form.binding.stateSpinner.getItemAtPosition(0));
        // Submitting the empty form stops at the first check, the name.
        form.binding.createAcLayout.performClick();
        assertEquals("Please Enter Your Name", dialogText());
    }
}
