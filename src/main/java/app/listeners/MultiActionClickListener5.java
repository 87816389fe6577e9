/*
 * Routes one shared click handler to different activities by an action code fixed at construction.
 * Codes 0, 1, 3 and 5 close their activity, and code 4 opens MainActivity2. Code 2 validates an
 * entered mobile number before starting a reachability check on a new thread. Every other code
 * encrypts the login email and starts a reachability check for VerifyLoginActivity. The stored
 * activity must be of the type its code expects.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.DueListActivity;
import com.evnerel.pmmvy_application.view.activity.FRSListActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.OtpActivity;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.SearchPreRegBeneActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

import app.beneficiary.AesCipher;
import androidx.appcompat.app.AppCompatActivity;

public final class MultiActionClickListener5 implements View.OnClickListener {

    /**
     * Each value from 0 to 5 casts activityReference to one activity type, and any other value
     * casts it to VerifyLoginActivity. A mismatch throws ClassCastException.
     */
    public final int action;

    public final AppCompatActivity activityReference;

    public MultiActionClickListener5(AppCompatActivity activityReference, int action) {
        this.action = action;
        this.activityReference = activityReference;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                DueListActivity activity = (DueListActivity) this.activityReference;
                int i = DueListActivity.defaultMode;
                activity.finish();
                break;
            case 1:
                FRSListActivity fRSListActivity = (FRSListActivity) this.activityReference;
                int i2 = FRSListActivity.ZERO;
                fRSListActivity.finish();
                break;
            case 2:
                OtpActivity otpActivity = (OtpActivity) this.activityReference;
                if (!TextUtils.isEmpty(otpActivity.binding.mobileInput.getText().toString())) {
                    // Requires exactly ten digits with the first in 6 to 9. For example,
                    // 9876543210 passes, while 5876543210 and 98765 both fail and show the error
                    // dialog.
                    if (!otpActivity.binding.mobileInput.getText().toString().matches("^[6-9]{1}[0-9]{9}$")) {
                        otpActivity.customDialog("Please Enter Correct Mobile no.");
                        break;
                    } else {
                        // The check runs on a new thread, so onClick returns at once and does not
                        // block the UI thread.
                        new Thread(new com.evnerel.pmmvy_application.view.activity.ReachabilityCheckTask(otpActivity)).start();
                        break;
                    }
                } else {
                    otpActivity.customDialog("Please Enter Mobile no.");
                    break;
                }
            case 3:
                PreviewActivity previewActivity = (PreviewActivity) this.activityReference;
                int i3 = PreviewActivity.DEFAULT_STATE;
                previewActivity.finish();
                break;
            case 4:
                SearchPreRegBeneActivity searchPreRegBeneActivity = (SearchPreRegBeneActivity) this.activityReference;
                int i4 = SearchPreRegBeneActivity.DEFAULT_INDEX;
                // The search screen is not finished, so it stays below MainActivity2 in the back
                // stack.
                searchPreRegBeneActivity.startActivity(new Intent(searchPreRegBeneActivity, MainActivity2.class));
                break;
            case 5:
                UpdateImmunizationActivity updateImmunizationActivity = (UpdateImmunizationActivity) this.activityReference;
                int i5 = UpdateImmunizationActivity.DEFAULT_FLAG;
                updateImmunizationActivity.finish();
                break;
            default:
                VerifyLoginActivity verifyLoginActivity = (VerifyLoginActivity) this.activityReference;
                int i6 = VerifyLoginActivity.INITIAL_STATE;
                try {
                    // If encryption throws, loginId keeps its previous value and the reachability
                    // check below still starts.
                    verifyLoginActivity.loginId = AesCipher.encrypt(verifyLoginActivity.emailId);
                    System.out.println("Encrypted id = " + verifyLoginActivity.encryptedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Thread(new com.evnerel.pmmvy_application.view.activity.GoogleReachabilityChecker(verifyLoginActivity)).start();
                break;
        }
    }
}
