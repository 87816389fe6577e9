package app.listeners;

import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

import app.beneficiary.ClosureReasonsCallback;

import java.util.ArrayList;

/**
 * Stores the district names and selects the first beneficiary's district in the spinner.
 */
public final class VerifyListCallback implements ClosureReasonsCallback {
    public final VerifyActivity activity;

    public VerifyListCallback(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
        VerifyActivity activity = this.activity;

        activity.districtNames = names;
        // names and ids must be in the same order. An id that is not found gives -1, and then
        // no district is selected and the progress dialog is dismissed. An empty beneficiary list
        // throws.
        int index = ids.indexOf(activity.beneficiaries.get(0).stateCode);
        if (index >= 0) {
            logging.ListLogger.applyText(activity.binding.districtSpinner, activity.districtNames.get(index)).postDelayed(new DelayedRunnable(26, this), 1000);
        } else {
            activity.progressDialog.dismiss();
        }
    }
}
