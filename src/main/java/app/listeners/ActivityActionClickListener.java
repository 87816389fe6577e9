/*
 * Turns a click into one of several screen-specific actions, chosen by the kind given at
 * construction. Kinds 0, 1, 4, 5 and every other value cast the held activity to one screen class
 * and close it. Kind 2 passes the click and view to FaceAuthActivity.handleClick. Kind 3 encrypts
 * the reset-password fields and fills the request map on ResetPasswordActivity, then validates the
 * form and, if it passes, queues a forgot-password request. The holder must really be the class
 * its kind expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.beneficiary.AesCipher;
import app.beneficiary.ForgetPasswordCallback;
import app.beneficiary.PmmvyApiClient;
import logging.LogHelper;
import base.ActivityHolder;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.evnerel.pmmvy_application.view.activity.FaceAuthActivity;
import com.evnerel.pmmvy_application.view.activity.ResetPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.SearchPreRegBeneActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

import java.util.HashMap;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final ActivityHolder activity;
    /**
     * Selects the branch in onClick; any value outside 0 to 5 falls to the default branch, which
     * expects an UpdateResidencyPeriodActivity.
     */
    public final int kind;

  public ActivityActionClickListener(ActivityHolder activity, int kind) {
      this.kind = kind;
      this.activity = activity;
  }

    @Override
    public final void onClick(View view) {
        ResetPasswordActivity resetPasswordActivity;
        switch (kind) {
            case 0:
                // The cast checks the type before finish runs, so a kind paired with the wrong
                // holder throws here and the screen stays open.
                Activity current = (EditImmunActivity) activity;
                int unused2 = EditImmunActivity.DEFAULT_STATE;
                current.finish();
                return;
            case 1:
                Activity current2 = (FFFaceAuthWithCorrectionActivity) activity;
                int unused3 = FFFaceAuthWithCorrectionActivity.DEFAULT_STATE;
                current2.finish();
                return;
            case 2:
                FaceAuthActivity.handleClick((FaceAuthActivity) activity, view);
                return;
            case 3:
                ResetPasswordActivity resetPasswordActivity2 = (ResetPasswordActivity) activity;
                int unused4 = ResetPasswordActivity.ZERO_VALUE;
                resetPasswordActivity2.getClass();
                // Encryption runs before validation, so these fields and the map are filled even
                // when a check below rejects the input. If an encrypt call throws, the trace is
                // printed, the assignments after it are skipped and those fields keep their
                // earlier values, yet the map is still filled.
                try {
                    // The field names don't match their contents: phoneNumber gets the encrypted
                    // emailId, userName the encrypted new password and oldPassword the encrypted
                    // mobile. The puts below pair each with the matching key, so mobileno carries
                    // the mobile, emailid the email and newpassword the new password.
                    resetPasswordActivity2.phoneNumber = AesCipher.encrypt(resetPasswordActivity2.emailId);
                    resetPasswordActivity2.userName = AesCipher.encrypt(resetPasswordActivity2.binding.newPasswordInput.getText().toString());
                    resetPasswordActivity2.oldPassword = AesCipher.encrypt(resetPasswordActivity2.mobile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // put replaces the value under each key, so every click overwrites the shared
                // requestParams map with the latest values, even when validation then fails.
                resetPasswordActivity2.requestParams.put("mobileno", resetPasswordActivity2.oldPassword);
                resetPasswordActivity2.requestParams.put("emailid", resetPasswordActivity2.phoneNumber);
                resetPasswordActivity2.requestParams.put("newpassword", resetPasswordActivity2.userName);
                resetPasswordActivity2.requestParams.put("ipaddress", resetPasswordActivity2.publicIpAddress);
                // Make and model are joined with a hyphen; for example, make M and model X1 give
                // M-X1.
                resetPasswordActivity2.requestParams.put("systemdetail", resetPasswordActivity2.deviceMake + "-" + resetPasswordActivity2.deviceModel);
                // The checks run in order and stop at the first failure, each showing one dialog:
                // empty new password, weak new password, empty confirmation, then mismatch.
                if (TextUtils.isEmpty(resetPasswordActivity2.binding.newPasswordInput.getText().toString())) {
                    resetPasswordActivity2.customDialog("Please Enter new Password");
                    return;
                } else if (!resetPasswordActivity2.binding.newPasswordInput.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%&*()+=^])(?=\\S+$).{8,}$")) {
                    resetPasswordActivity2.customDialog("Please Enter a Valid new Password.\nPassword must be atleast 8 characters long and include at least one uppercase letter, one lowercase letter, one number, and one special character.");
                    return;
                } else if (TextUtils.isEmpty(resetPasswordActivity2.binding.confirmPasswordInput.getText().toString())) {
                    resetPasswordActivity2.customDialog("Please Enter Confirm Password");
                    return;
                } else {
                    // LogHelper.textEquals compares the new password field with the confirmation
                    // text; the request is sent only when they match.
                    if (LogHelper.textEquals(resetPasswordActivity2.binding.newPasswordInput, resetPasswordActivity2.binding.confirmPasswordInput.getText().toString())) {
                        resetPasswordActivity = resetPasswordActivity2;
                        // The progress dialog is shown before the asynchronous call, and nothing
                        // in this method hides it again.
                        resetPasswordActivity.progressDialog.show();
                        PmmvyApiClient pmmvyApiClient = resetPasswordActivity.apiClient;
                        String str = resetPasswordActivity.decryptedToken;
                        String str2 = resetPasswordActivity.userId;
                        HashMap<String, Object> hashMap = resetPasswordActivity.requestParams;
                        com.evnerel.pmmvy_application.view.activity.PasswordChangeListener passwordChangeListener = new com.evnerel.pmmvy_application.view.activity.PasswordChangeListener(resetPasswordActivity);
                        pmmvyApiClient.getClass();
                        System.out.println("Forget password Detail ..............................");
                        // enqueue returns at once, so onClick ends before any reply comes. The
                        // reply goes to ForgetPasswordCallback, which receives the client and a
                        // PasswordChangeListener bound to this activity.
                        pmmvyApiClient.api.forgotPassword(str, str2, hashMap).enqueue(new ForgetPasswordCallback(pmmvyApiClient, passwordChangeListener));
                        return;
                    }
                    resetPasswordActivity2.customDialog("Password not matched");
                    return;
                }
            case 4:
                Activity current3 = (SearchPreRegBeneActivity) activity;
                int unused5 = SearchPreRegBeneActivity.DEFAULT_INDEX;
                current3.finish();
                return;
            case 5:
                Activity current4 = (UpdateMigrationActivity) activity;
                int unused6 = UpdateMigrationActivity.DEFAULT_INDEX;
                current4.finish();
                return;
            default:
                Activity current5 = (UpdateResidencyPeriodActivity) activity;
                int unused7 = UpdateResidencyPeriodActivity.DEFAULT_VALUE;
                current5.finish();
                return;
        }
    }
}
