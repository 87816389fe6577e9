/*
 * Shared click handler whose action number, fixed at construction, decides both the activity type
 * that owner is cast to and what a click does. Actions 0 and 1 check the user ID, and for login
 * also the password. They show a dialog on the first failure, or otherwise start a new thread
 * running ReachabilityCheck or LoginConnectivityTask. Action 2 opens RegistrationFormActivity,
 * action 6 clears an input field, and actions 3, 4, 5, 7 and 8 finish their screens. Any other
 * number is treated as VerifyRegListActivity, which is then finished.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity;
import com.evnerel.pmmvy_application.view.activity.PendencyReportActivity;
import com.evnerel.pmmvy_application.view.activity.ReachabilityCheck;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;
import com.evnerel.pmmvy_application.view.activity.SearchBeneficiary;
import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;
import com.evnerel.pmmvy_application.view.activity.UserRegistrationActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyRegListActivity;

import base.ActivityHolder;

public final class MultiActionClickListener3 implements View.OnClickListener {
    /**
     * Must match the concrete type of owner as paired in onClick, or the cast there throws
     * ClassCastException.
     */
    public final int action;
    public final ActivityHolder owner;

    public MultiActionClickListener3(ActivityHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                ForgotPasswordActivity activity =
                        (ForgotPasswordActivity) owner;
                // User IDs are rejected when they contain SO, SNO or DNO anywhere,
                // case-sensitively, so "ASO12" is refused while "so12" passes on to the
                // reachability check.
                if (TextUtils.isEmpty(activity.binding.userIdInput.getText().toString())) {
                    activity.customDialog("Please Enter User ID.");
                } else if (activity.binding.userIdInput.getText().toString().contains("SO")
                        || activity.binding.userIdInput.getText().toString().contains("SNO")
                        || activity.binding.userIdInput.getText().toString().contains("DNO")) {
                    activity.customDialog("Please Enter correct User ID");
                } else {
                    // The check runs on its own thread, so the click handler returns without
                    // waiting for it.
                    Thread t1 = new Thread(new ReachabilityCheck(activity));
                    t1.start();
                }
                break;
            }

            case 1: {
                LoginActivity activity = (LoginActivity) owner;
                // Checks run in order and stop at the first failure: empty ID, restricted ID,
                // empty password, then short password.
                if (TextUtils.isEmpty(activity.binding.userIdInput.getText().toString())) {
                    activity.customDialog("Please Enter User ID");
                } else if (activity.binding.userIdInput.getText().toString().contains("SO")
                        || activity.binding.userIdInput.getText().toString().contains("SNO")
                        || activity.binding.userIdInput.getText().toString().contains("DNO")) {
                    activity.customDialog("Please Enter correct User ID");
                } else if (TextUtils.isEmpty(activity.binding.passwordInput.getText().toString())) {
                    activity.customDialog("Please Enter Password");
                } else if (activity.binding.passwordInput.getText().toString().length() < 8) {
                    // Reached for a non-empty password under eight characters, for example the
                    // seven characters "abcdefg"; exactly eight characters pass on to the login
                    // task.
                    activity.customDialog("Your current password length is less than 8 digits. The minimum password length should be 8 digits, Please click on the Forgot Password link to change your password!");
                } else {
                    Thread t1 = new Thread(new LoginConnectivityTask(activity));
                    t1.start();
                }
                break;
            }

            case 2: {
                MainActivity activity = (MainActivity) owner;
                // The registration form is started on top of MainActivity, which stays in the back
                // stack.
                activity.startActivity(new Intent(activity, RegistrationFormActivity.class));
                break;
            }

            case 3: {
                PendencyReportActivity activity = (PendencyReportActivity) owner;
                activity.finish();
                break;
            }

            case 4: {
                RejectionBeneListActivity activity = (RejectionBeneListActivity) owner;
                activity.finish();
                break;
            }

            case 5: {
                SearchBeneficiary activity = (SearchBeneficiary) owner;
                activity.finish();
                break;
            }

            case 6: {
                UpdateAadhaarDetailActivity activity = (UpdateAadhaarDetailActivity) owner;
                activity.binding.inputField.setText("");
                break;
            }

            case 7: {
                UpdateMigrationInActivity activity = (UpdateMigrationInActivity) owner;
                activity.finish();
                break;
            }

            case 8: {
                UserRegistrationActivity activity = (UserRegistrationActivity) owner;
                activity.finish();
                break;
            }

            // Any action outside 0 to 8, negatives included, lands here and casts owner to
            // VerifyRegListActivity.
            default: {
                VerifyRegListActivity activity = (VerifyRegListActivity) owner;
                activity.finish();
                break;
            }
        }
    }
}
