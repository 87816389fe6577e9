/*
 * One click listener type shared by several activities; the int type fixed at construction picks
 * both the cast applied to target and the action taken. Types 0, 2 and 3 finish
 * FFFaceAuthWithCorrectionActivity, UpdateClouserActivity or UpdateImmunizationActivity. Type 1
 * requests an OTP through OtpActivity's otpApi. Any other value treats target as
 * VerifyLoginActivity, encrypts the entered OTP and mobile number, and sends them for login OTP
 * validation. Both network paths show the progress dialog first, pass results to a handler built
 * from the same activity, and post a task to run one second later. A type that does not match the
 * target's real class throws ClassCastException at the cast.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.evnerel.pmmvy_application.view.activity.OtpActivity;
import com.evnerel.pmmvy_application.view.activity.OtpResponseHandler;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;
import com.evnerel.pmmvy_application.view.activity.LoginResultHandler;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.beneficiary.AesCipher;
import app.beneficiary.LoginOtpCallback2;
import app.beneficiary.PmmvyApiClient;
import base.ActivityHolder;

public final class MultiActionClickListener implements View.OnClickListener {


    /**
     * Chooses the branch in onClick. Values 0 to 3 are matched explicitly, and any other value,
     * negatives included, falls to the VerifyLoginActivity branch.
     */
    public final int type;


    /**
     * Cast to a concrete activity class in onClick according to type.
     */
    public final ActivityHolder target;


    public MultiActionClickListener(ActivityHolder target, int type) {
        this.type = type;
        this.target = target;
    }


     @Override
     public void onClick(View back) {
         int i;
         if (type == 0) {
            Activity back1 = (FFFaceAuthWithCorrectionActivity)target;
            i = FFFaceAuthWithCorrectionActivity.DEFAULT_VALUE;
            back1.finish();
         } else if (type == 1) {
            OtpActivity back4 = (OtpActivity)target;
            back4.progressDialog.show();
            // Manufacturer and model are joined with one space into a single argument, such as
            // "Maker Model".
            back4.otpApi.requestPassOtp(back4.userId, back4.encryptedMobile, back4.emailId, back4.deviceManufacturer + " " + back4.deviceModel, back4.publicIp, new OtpResponseHandler(back4));
            (new Handler()).postDelayed(new androidx.activity.e_2(11, back4), 1000L);
         } else if (type == 2) {
            Activity back3 = (UpdateClouserActivity)target;
            i = UpdateClouserActivity.DEFAULT_VALUE;
            back3.finish();
         } else if (type == 3) {
            Activity back2 = (UpdateImmunizationActivity)target;
            i = UpdateImmunizationActivity.DEFAULT_FLAG;
            back2.finish();
         } else {
            VerifyLoginActivity back5 = (VerifyLoginActivity)target;
            i = VerifyLoginActivity.INITIAL_STATE;

            try {
               // pendingValue receives the encrypted OTP, which validateLoginOtp sends below.
               // encryptedId is also set but is not read in this method.
               back5.pendingValue = AesCipher.encrypt(back5.binding.otpInput.getText().toString());
               back5.encryptedId = AesCipher.encrypt(back5.mobileNo);
               System.out.println("ENCRYPTED OTP");
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
               e.printStackTrace();
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Encryption runs before this empty check, so an empty OTP is still encrypted and then
            // rejected with a dialog.
            if (TextUtils.isEmpty(back5.binding.otpInput.getText().toString())) {
               back5.customDialog("Please Enter OTP");
            } else {
               back5.progressDialog.show();
               PmmvyApiClient apiClient = back5.authRepository;
               // The OTP goes out encrypted, while mobileNo and emailId are passed as the activity
               // holds them, not as the encrypted copies.
               String pendingValue = back5.pendingValue;
               String mobileNo = back5.mobileNo;
               String emailId = back5.emailId;
               LoginResultHandler callback = new LoginResultHandler(back5);

               System.out.println("validate login OTP..............................");
               // LoginOtpCallback2 wraps the api client and the handler, so the response reaches
               // the LoginResultHandler built for this activity.
               apiClient.api.validateLoginOtp(pendingValue, mobileNo, emailId).enqueue(new LoginOtpCallback2(apiClient, callback));
               (new Handler()).postDelayed(new DialogDismissTask(3, back5), 1000L);
            }
         }

      }
}
