package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateChildBirthActivity;

import java.util.ArrayList;

/**
 * Turns each maternity record returned by the service into a summary row in childList.
 */
public final class ChildBirthCallback implements DetailListCallback {
    public final UpdateChildBirthActivity activity;
    // Constructor
    public ChildBirthCallback(UpdateChildBirthActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onLoaded(ArrayList<MaternityRecord> details) {
        activity.details = details;
        // A null list skips all of the UI work below. On a non-200 status the message is the first
        // record's userType, shown only when at least one record was returned.
        if(activity.details != null) {
            // Check server access
            if (activity.service.lastStatusCode.equals("200")) {
                if (activity.details.size() > 0) {
                    // Listing records
                    for (int i = 0; i < activity.details.size(); i++) {
                        // The fifth summary field is always an empty string, and the other fields
                        // are copied from the record.
                        activity.childList.add(new BeneficiarySummary(activity.details.get(i).nameAsInAadhar, activity.details.get(i).registerNo, activity.details.get(i).beneficiaryId, activity.details.get(i).addressLine1, "", activity.details.get(i).registrationDate, activity.details.get(i).solvavikName));
                        activity.adapter.refresh();
                    }
                } else {
                    // Show acknowledgement message box
                     UpdateChildBirthActivity.showAlertDialog(activity, "No Record Available for Immunization verification !!!");
                }
            } else {
                // Show acknowledgement message box
                if (activity.details.size() > 0) {
                    UpdateChildBirthActivity.showAlertDialog(activity, activity.details.get(0).userType);
                }
            }
            // This runs for populated, empty and error results, so the list view is set up in
            // every non-null case.
            activity.adapter.refresh();
            activity.initRecyclerViewAdapter();
            // Action 26 is posted one second later.
            new Handler().postDelayed(new androidx.activity.n_2(26, this), 1000);
        }
    }
}
