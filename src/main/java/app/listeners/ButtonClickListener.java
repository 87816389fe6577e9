/*
 * Routes a button click to one of several screens by the kind given at construction. Kind 0
 * validates the change-password form and sends an encrypted password change, 1 hands the click to
 * the registration form, 3 returns to MainActivity2, and 2 or any other value closes the current
 * screen. The owner is cast to the activity type that matches kind, so pairing a kind with a
 * different owner throws ClassCastException on the first click.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.ChangePasswordActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;

import app.beneficiary.AesCipher;
import app.beneficiary.PasswordChangeCallback;
import app.beneficiary.PmmvyApiClient;
import app.binding.FormBinding;
import logging.LogHelper;
import base.ActivityHolder;

import java.util.HashMap;

public final class ButtonClickListener implements View.OnClickListener {

  /**
   * Branch selector; any value other than 0 to 3, including negatives, takes the default branch,
   * which expects an UpdateRegDetailActivity owner.
   */
  public final int kind;
  public final ActivityHolder owner;

  public ButtonClickListener(
    final ActivityHolder owner,
    final int kind
  ) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(final View v) {
    switch (kind){
      case 0: {
        ChangePasswordActivity activity1 = (ChangePasswordActivity) this.owner;
        int flag = (int) ChangePasswordActivity.DEFAULT_MODE;
        activity1.getClass();
        try {
          // If encryption throws, the exception is only printed and the fields not yet assigned
          // keep their earlier values; the request map is still filled below.
          activity1.encryptedOldPassword = AesCipher.encrypt(activity1.binding.oldPasswordInput.getText().toString());
          activity1.encryptedNewPassword = AesCipher.encrypt(activity1.binding.newPasswordInput.getText().toString());
          activity1.encryptedLoginId = AesCipher.encrypt(activity1.loginId);
        } catch (Exception e) {
          e.printStackTrace();
        }

        // The map is filled before any validation, so every click rewrites these keys even when a
        // message is shown and nothing is sent.
        activity1.params.put("emailid", activity1.emailId);
        activity1.params.put("newpassword", activity1.encryptedNewPassword);
        activity1.params.put("oldpassword", activity1.encryptedOldPassword);
        activity1.params.put("ipaddress", activity1.ipAddress);
        activity1.params.put("systemdetail", activity1.deviceManufacturer + "-" + activity1.deviceModel);

        String message;
        // Checks run in this order and the first one that fails picks the message; the request is
        // sent only when all of them pass.
        if (TextUtils.isEmpty(activity1.binding.oldPasswordInput.getText().toString())) {
          message = "Please Enter Old Password";
        } else if (TextUtils.isEmpty(activity1.binding.newPasswordInput.getText().toString())) {
          message = "Please Enter new Password";
        } else if (!activity1.binding.newPasswordInput.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%&*()+=^])(?=\\S+$).{8,}$")) {
          message = "Please Enter a Valid new Password.\nPassword length must be min of 8 char & it contains (a-z), (A-Z),(0-9) & (!@#$%&*()+=^)";
        } else if (TextUtils.isEmpty(activity1.binding.confirmPasswordInput.getText().toString())) {
          message = "Please Enter Confirm Password";
        } else {
          String password = activity1.binding.confirmPasswordInput.getText().toString();
          if (!LogHelper.textEquals(activity1.binding.newPasswordInput, password)) {
            message = "Password not matched";
          } else {
            String confirmPassword = activity1.binding.newPasswordInput.getText().toString();
            // Only a new password that differs from the old one per LogHelper.textEquals reaches
            // the server; the return skips the dialog at the end.
            if (!LogHelper.textEquals(activity1.binding.oldPasswordInput, confirmPassword)) {
              PmmvyApiClient repository = activity1.repository;
              HashMap<String, Object> params = activity1.params;
              ChangePasswordResultCallback resultCallback = new ChangePasswordResultCallback(activity1);
              repository.getClass();
              System.out.println("Change password Detail ..............................");
              // The call is asynchronous; its result reaches ChangePasswordResultCallback through
              // the PasswordChangeCallback wrapper.
              repository.api.changePassword(params).enqueue(new PasswordChangeCallback(repository, resultCallback));
              return;
            }
            message = "New Password cannot be same as old Password";
          }
        }

        // Reached by every failed check, showing the message chosen above.
        activity1.customDialog(message);

      }
      break;

      case 1: {
        RegistrationFormActivity.onFormButtonClick((RegistrationFormActivity) (Object)this.owner, v);
      }
      break;

      case 2: {
        UpdateAadhaarDetailActivity activity = (UpdateAadhaarDetailActivity) (Object)this.owner;
        int flag = (int) UpdateAadhaarDetailActivity.DEFAULT_MODE;
        activity.finish();

      }
      break;

      case 3: {
        UpdateRegActivity activity = (UpdateRegActivity) (Object)this.owner;
        FormBinding binding = UpdateRegActivity.binding;
        activity.getClass();
        Intent intent = new Intent(activity, MainActivity2.class);
        // CLEAR_TOP removes activities above an existing MainActivity2 in the task; this activity
        // is not finished explicitly here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
      }
      break;

      default: {
        UpdateRegDetailActivity activity = (UpdateRegDetailActivity) (Object)this.owner;
        int flag = (int) UpdateRegDetailActivity.defaultIndex;
        activity.finish();
      }
      break;
    }



  }
}
