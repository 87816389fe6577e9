/*
 * Single click listener whose action number picks one of six behaviours, each casting the holder
 * to the activity it expects. Action 0 requests a password-reset OTP, 1 opens the status-tracking
 * screen, 2 runs a beneficiary search, 3 and 4 finish their activity, and any other value returns
 * to MainActivity2. The holder and action are fixed at construction, so a holder of the wrong type
 * fails with ClassCastException only when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.SearchBeneficiary;
import com.evnerel.pmmvy_application.view.activity.TrackStatusActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserListActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import app.beneficiary.PmmvyApiClient;
import app.beneficiary.DueListCallback;
import app.beneficiary.SearchBeneficiaryCallback;
import logging.ListLogger;
import base.ActivityHolder;
import console.ConsoleLogger;

import java.util.ArrayList;

public final class MultiActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final ActivityHolder holder;

    public MultiActionClickListener4(ActivityHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ForgotPasswordActivity activity = (ForgotPasswordActivity) holder;
                activity.progressDialog.show();
                // The OTP request sends the user id, mobile, entered id, a device string of
                // manufacturer and model joined by one space, and the IP address. The response
                // goes to ForgotPasswordActivity.OtpResponseHandler.
                activity.apiClient.requestPassOtp(activity.userId,
                        activity.mobile,
                        activity.enteredId,
                        activity.deviceManufacturer + " " + activity.deviceModel,
                        activity.ipAddress,
                        new ForgotPasswordActivity.OtpResponseHandler(activity));
                // A DialogDismisser built with 8 and the activity is posted one second later,
                // regardless of when the OTP response arrives.
                new Handler().postDelayed(new DialogDismisser(8, activity), 1000);
                break;
            case 1:
                MainActivity activity2 = (MainActivity) holder;
                activity2.startActivity(new Intent(activity2, TrackStatusActivity.class));
                break;
            case 2:
                SearchBeneficiary activity3 = (SearchBeneficiary) holder;
                // These locals are declared without values and assigned in both branches below, as
                // Java's definite assignment rules require before the shared request call.
                PmmvyApiClient apiClient;
                String str;
                String str2;
                int parseInt;
                int parseInt2;
                int parseInt3;
                String str3;
                String obj;
                int searchType;
                long Atoi;
                DueListCallback contact;
                // The Beneficiary ID radio selects search type 1 with a BeneficiaryListCallback.
                // Otherwise the mobile number is used with search type 4 and a
                // SearchResultListener. An empty input shows a dialog and returns before the
                // progress dialog or any request.
                if (activity3.binding.beneficiaryIdRadio.isChecked()) {
                    if (ConsoleLogger.isEmpty(activity3.binding.beneficiaryIdInput)) {
                        activity3.customDialog("Please enter Beneficiary ID");
                        return;
                    }
                    activity3.progressDialog.show();
                    apiClient = activity3.requestHelper;
                    str = activity3.decryptedAuthToken;
                    str2 = activity3.userId;
                    // stateId, districtId and blockId must be decimal integer strings, or
                    // Integer.parseInt throws before any request is made.
                    parseInt = Integer.parseInt(activity3.stateId);
                    parseInt2 = Integer.parseInt(activity3.districtId);
                    parseInt3 = Integer.parseInt(activity3.blockId);
                    str3 = activity3.userType;
                    obj = activity3.binding.beneficiaryIdInput.getText().toString();
                    searchType = 1;
                    Atoi = activity3.awcCodeNumber;
                    contact = new BeneficiaryListCallback(activity3);
                } else {
                    if (ConsoleLogger.isEmpty(activity3.binding.mobileInput)) {
                        activity3.customDialog("Please enter Mobile Number");
                        return;
                    }
                    activity3.progressDialog.show();
                    apiClient = activity3.requestHelper;
                    str = activity3.decryptedAuthToken;
                    str2 = activity3.userId;
                    parseInt = Integer.parseInt(activity3.stateId);
                    parseInt2 = Integer.parseInt(activity3.districtId);
                    parseInt3 = Integer.parseInt(activity3.blockId);
                    str3 = activity3.userType;
                    obj = activity3.binding.mobileInput.getText().toString();
                    searchType = 4;
                    Atoi = activity3.awcCodeNumber;
                    contact = new SearchResultListener(activity3);
                }
                // logAndCreateList is called with System.out and a message. Its returned list is
                // passed to SearchBeneficiaryCallback together with the client and the chosen
                // result callback.
                ArrayList events = ListLogger.logAndCreateList(System.out, "In detail fetch for Search Beneficiary..............................");
                // Arguments go in the order token, user type, user id, search type, search text,
                // state, district, block and awcCodeNumber. The call is queued, and its outcome
                // reaches SearchBeneficiaryCallback.
                apiClient.api.searchBeneficiary(str, str3, str2, searchType, obj, parseInt, parseInt2, parseInt3, Atoi).enqueue(new SearchBeneficiaryCallback(apiClient, events, contact));
                break;
            case 3:
                UpdateAcActivity activity4 = (UpdateAcActivity) holder;
                activity4.finish();
                break;
            case 4:
                UpdateClouserListActivity activity5 = (UpdateClouserListActivity) holder;
                activity5.finish();
                break;
            default:
                UpdateMigrationInActivity activity6 = (UpdateMigrationInActivity) holder;
                // Any action not matched above, not only 5, is treated as
                // UpdateMigrationInActivity. CLEAR_TOP reuses an existing MainActivity2 and
                // removes the activities above it.
                Intent intent = new Intent(activity6, MainActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity6.startActivity(intent);
                break;
        }
    }

}
