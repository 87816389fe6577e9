/*
 * One click listener type shared by several activities; type, fixed at construction, selects the
 * cast applied to target and the action. Types 0, 1 and 3, and any value outside 0 to 4, finish
 * their activity. Type 4 opens MainActivity2 from SearchBeneficiary. Type 2 runs the
 * forgot-password OTP check: it encrypts the entered OTP and mobile, requires both fields to be
 * non-empty, and sends the OTP for validation while loginAttempts is below 6. Past that limit it
 * enables the resend button and clears otp instead.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.AadhaarReportActivity;
import com.evnerel.pmmvy_application.view.activity.DownloadActivity;
import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginAttemptHandler;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.MessageActivity;
import com.evnerel.pmmvy_application.view.activity.SearchBeneficiary;
import com.evnerel.pmmvy_application.view.activity.UpdateMigOutActivity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.beneficiary.AesCipher;
import app.beneficiary.PassOtpCallback;
import app.beneficiary.PmmvyApiClient;
import base.ActivityHolder;

public final class NavigationClickListener implements View.OnClickListener {


    /**
     * Values 0 to 4 are matched explicitly; any other value reaches the UpdateMigOutActivity
     * branch.
     */
    public final int type;


    public final ActivityHolder target;

    public NavigationClickListener(ActivityHolder target, int type) {
        this.type = type;
        this.target = target;
    }


     @Override
     public void onClick(View v) {
         if (type == 0) {
            Activity back1 = (AadhaarReportActivity)target;
            int i = AadhaarReportActivity.DEFAULT_INDEX;
            back1.finish();
         } else if (type == 1) {
            Activity back2 = (DownloadActivity)target;
            int defaultMode = DownloadActivity.defaultMode;
            back2.finish();
         } else if (type == 2) {
            ForgotPasswordActivity back3 = (ForgotPasswordActivity)target;
            int mode = ForgotPasswordActivity.defaultMode;

            try {
               // Both inputs are encrypted before the empty checks, so the encrypted values are
               // computed even for input that is then rejected.
               back3.reference = AesCipher.encrypt(back3.binding.otpInput.getText().toString());
               back3.encryptedMobile = AesCipher.encrypt(back3.binding.mobileInput.getText().toString());
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
               e.printStackTrace();
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The mobile number is checked before the OTP, so with both fields empty the dialog
            // asks for the mobile number.
            if (TextUtils.isEmpty(back3.binding.mobileInput.getText().toString())) {
               back3.customDialog("Please Enter Mobile Number");
            } else if (TextUtils.isEmpty(back3.binding.otpInput.getText().toString())) {
               back3.customDialog("Please Enter OTP");
            } else if (back3.loginAttempts < 6) {
               back3.progressDialog.show();
               PmmvyApiClient authRepository2 = back3.apiClient;
               String reference = back3.reference;
               String encEnteredId = back3.enteredId;
               // validatePassOtp gets the encrypted OTP as reference, but enteredId and mobile are
               // passed as held by the activity, not the encryptedMobile set above.
               String encEnteredMobile = back3.mobile;
               LoginAttemptHandler callback = new LoginAttemptHandler(back3);

               System.out.println("Get pass change OTP..............................");
               // PassOtpCallback wraps the client and the LoginAttemptHandler, so the response is
               // handled by this same activity.
               authRepository2.api.validatePassOtp(reference, encEnteredId, encEnteredMobile).enqueue(new PassOtpCallback(authRepository2, callback));
               (new Handler()).postDelayed(new androidx.activity.j_2(9, back3), 1000L);
            } else {
               back3.binding.resendOtpButton.setEnabled(true);
               back3.customDialog("Too many invalid attempts, please resend OTP !!!!");
               back3.otp = null;
            }
         } else if (type == 3) {
            Activity back5 = (MessageActivity)target;
            int noValue = MessageActivity.NO_VALUE;
            back5.finish();
         } else if (type == 4) {
            Context back6 = (SearchBeneficiary)target;
            int defaultIndex = SearchBeneficiary.DEFAULT_INDEX;
            // Only starts MainActivity2; SearchBeneficiary is not finished, so it stays beneath
            // the new activity in the back stack.
            back6.startActivity(new Intent(back6, MainActivity2.class));
         } else {
            Activity back4 = (UpdateMigOutActivity)target;
            int defaultIndex = UpdateMigOutActivity.defaultIndex;
            back4.finish();
         }

      }
}
