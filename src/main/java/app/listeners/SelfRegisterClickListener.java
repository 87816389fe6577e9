/*
 * Collects the self-registration form into the activity's shared request map, checks the fields in
 * a fixed order, and submits the map through the API client when every check passes. Each failed
 * check shows one message through customDialog and stops. The reply string is stored on the
 * activity and turned into a success or status message.
 */
package app.listeners;

import android.view.View;

import app.beneficiary.ApiResponseCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import com.evnerel.pmmvy_application.view.activity.UserRegistrationActivity;

import java.util.HashMap;

public final class SelfRegisterClickListener implements View.OnClickListener {
    public final UserRegistrationActivity activity;

    public SelfRegisterClickListener(UserRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The map is filled before validation, so it is updated even when a check fails and
        // nothing is sent.
        HashMap<String, Object> paramObject = activity.requestParams;
        int i = 1;
        paramObject.put("id", i);
        activity.requestParams.put("mobilenumber", activity.userId);
        androidx.fragment.app.RequestOutlines.putText(activity.binding.etName, activity.requestParams, "name");
        // The relation value comes from spinnerItems at selectedRelationPosition, which must be a
        // valid index.
        activity.requestParams.put("relationwithbeneficiaryid", activity.spinnerItems.get(activity.selectedRelationPosition));
        activity.requestParams.put("usertype", "Self Level");
        activity.requestParams.put("otherinformation", activity.otherRelationText);
        activity.requestParams.put("status", i);
        if (console.ConsoleLogger.isEmpty(activity.binding.etName)) {
            activity.customDialog("Please Enter Your Name");
        } else if (ui.ViewHelper.isSelected(activity.binding.spinnerState, "Select State")) {
            activity.customDialog("Please Select State");
        } else if (ui.ViewHelper.isSelected(activity.binding.spinnerDistrict, "Select District")) {
            activity.customDialog("Please Select District");
        } else if (activity.binding.radioGroupArea.getCheckedRadioButtonId() == -1) {
            activity.customDialog("Please Select Area");
        } else if (ui.ViewHelper.isSelected(activity.binding.spinnerBlock, "Select ULB/Block")) {
            activity.customDialog("Please Select ULB/Block");
        } else if (activity.binding.rbRural.isChecked() && ui.ViewHelper.isSelected(activity.binding.spinnerVillageWard, "Select Village")) {
            activity.customDialog("Please Select Village");
        } else if (activity.binding.rbUrban.isChecked() && ui.ViewHelper.isSelected(activity.binding.spinnerVillageWard, "Select Ward")) {
            activity.customDialog("Please Select Ward");
        } else if (ui.ViewHelper.isSelected(activity.binding.spinnerRelation, "Select Relation")) {
            activity.customDialog("Please Select Relation");
        } else if (!ui.ViewHelper.isSelected(activity.binding.spinnerRelation, "Others") || !console.ConsoleLogger.isEmpty(activity.binding.etOtherRelation)) {
            FaceAuthErrorListener callback = new FaceAuthErrorListener() {
                @Override
                public final void onError(String str) {
                    String statusMessage;
                    // The reply is kept in selectedState; only the exact text "Success" counts as
                    // success.
                    activity.selectedState = str;
                    if (str.equals("Success")) {
                        statusMessage = "Your account has been created successfully  ";
                    } else {
                        statusMessage = android.support.v4.media.StringOutlines.builderOf("Status  ").append(activity.selectedState).toString();
                    }
                    activity.customDialog(statusMessage);
                }
            };
            PmmvyApiClient client = activity.apiClient;
            HashMap<String, Object> registrationData = activity.requestParams;
            System.out.println("Self user Registration..............................");
            // The callback is stored on the client before the call is enqueued, and the same
            // callback is passed to ApiResponseCallback.
            client.pendingCallback = callback;
            client.api.submitSelfBeneficiary(registrationData).enqueue(new ApiResponseCallback(client, callback));
        } else {
            activity.customDialog("Please Enter Relation");
        }
    }
}
