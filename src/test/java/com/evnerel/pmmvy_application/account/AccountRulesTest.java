/*
 * Robolectric tests of the account screens' checks and error paths. Each test starts from
 * StandIn.use() and reuses the dialog and OTP helpers of AccountJobsTest. Field checks are
 * asserted right after the click, because they answer before any request is made. Server refusals
 * are instead awaited until the expected message dialog appears.
 */
package com.evnerel.pmmvy_application.account;

import static com.evnerel.pmmvy_application.account.AccountJobsTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.ChangePasswordActivity;
import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.ResetPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The checks and error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Before
    public void setUp() {
        StandIn.use();
    }

    /**
     * Clicks login without waiting for any result. Callers assert at once for on-screen field
     * checks, or poll dialogText for server answers.
     */
    private static LoginActivity loginWith(String id, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIn.await(() -> login.ipAddress != null);
        login.binding.userIdInput.setText(id);
        login.binding.passwordInput.setText(password);
        login.binding.citizenLoginLayout.performClick();
        return login;
    }

    @Test
    public void loginChecksTheFieldsBeforeAsking() throws Exception {
        loginWith("", "Test@1234");
        assertEquals("Please Enter User ID", dialogText());
        // This ID is refused by the screen's own ID check, before any request.
        loginWith("SO.uk01", "Test@1234");
        assertEquals("Please Enter correct User ID", dialogText());
        loginWith("ffdeo.uk01", "short");
        assertTrue(dialogText().startsWith("Your current password length is less than 8 digits."));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        loginWith("ffdeo.uk01", "Wrong@1234");
        StandIn.await(() -> dialogText().equals("User ID or Password is incorrect"));
    }

    @Test
    public void onlyFieldStaffAndSupervisorsMayLogIn() throws Exception {
        // A cdpo login is answered with the generic retry message, and no next screen is started.
        LoginActivity login = loginWith("cdpo.uk01", "Test@1234");
        StandIn.await(() -> dialogText().equals("Please try again !!!"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void developerOptionsBlockTheApp() {
        // The screen reads the setting through Settings.Secure, which a device answers from Global.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // With developer settings on, the screen shows the blocking message as it opens. That
        // dialog's button finishes the activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Developer mode is on, Please disable it !!!!", dialogText());
        AccountJobsTest.messageDialog().findViewById(R.id.btn_dialog).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongLoginOtpLogsOutToTheLoginScreen() throws Exception {
        VerifyLoginActivity otp = AccountJobsTest.sendLoginOtp("ffdeo.uk01");
        // A wrong OTP gives the invalid-OTP dialog. Its button sends the user back to the login
        // screen, not to the home screen.
        otp.binding.otpInput.setText("000000");
        otp.binding.layout2.performClick();
        StandIn.await(() -> dialogText().equals("Invalid OTP !!!"));
        AccountJobsTest.messageDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Stops right after asking for the password OTP, so tests can check either the refusal or the
     * OTP step that follows.
     */
    private static ForgotPasswordActivity askPassOtp(String login) throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        StandIn.await(() -> forgot.ipAddress != null);
        forgot.binding.userIdEt.setText(login);
        forgot.binding.mobileInput.setText("9876500102");
        forgot.binding.verifyLayout.performClick();
        return forgot;
    }

    @Test
    public void forgotPasswordNeedsARegisteredUser() throws Exception {
        // A user ID the server does not know is refused with the mobile-not-registered message
        // that names the ID.
        askPassOtp("nobody.uk01");
        StandIn.await(() -> dialogText().equals("Mobile no. not registered with user ID nobody.uk01"));
    }

    @Test
    public void wrongPassOtpIsRefused() throws Exception {
        ForgotPasswordActivity forgot = askPassOtp("ffdeo.up01");
        StandIn.await(() -> forgot.binding.otpValidation.getVisibility() == View.VISIBLE);
        // A wrong code at the OTP step is refused by the server with the generic not-valid
        // message.
        forgot.binding.otpInput.setText("000000");
        forgot.binding.validationLayout.performClick();
        StandIn.await(() -> dialogText().equals("Provided information is not valid !!"));
    }

    @Test
    public void passOtpExpiresAfterFiveMinutesAndResendReopens() throws Exception {
        ForgotPasswordActivity forgot = askPassOtp("ffdeo.up01");
        StandIn.await(() -> forgot.binding.otpValidation.getVisibility() == View.VISIBLE);
        Button resend = forgot.binding.reSend;
        // The resend button starts disabled. After 2 minutes of looper time it is enabled. After 3
        // more, 5 minutes in total, the OTP has expired and the expiry dialog shows.
        assertTrue(!resend.isEnabled());
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertTrue(resend.isEnabled());
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertEquals("OTP has expired !!!!", dialogText());
    }

    @Test
    public void newPasswordMustBeStrongAndConfirmed() {
        // No OTP flow runs first: both checks fire on the screen before any request. "weakpass"
        // fails the strength check. "Fresh@5679" differs from the new password only in its last
        // character and still fails the match.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        reset.binding.newPasswordInput.setText("weakpass");
        reset.binding.layout1.performClick();
        assertTrue(dialogText().startsWith("Please Enter a Valid new Password."));
        reset.binding.newPasswordInput.setText("Fresh@5678");
        reset.binding.confirmPasswordInput.setText("Fresh@5679");
        reset.binding.layout1.performClick();
        assertEquals("Password not matched", dialogText());
    }

    @Test
    public void changePasswordNeedsTheOldPassword() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.up01");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.binding.oldPasswordInput.setText("Wrong@1234");
        change.binding.newPasswordInput.setText("Fresh@5678");
        change.binding.confirmPasswordInput.setText("Fresh@5678");
        // A wrong old password reaches the server, which answers with the incorrect-old-password
        // message.
        change.binding.container.performClick();
        StandIn.await(() -> dialogText().equals("Incorrect old Password"));
    }
}
