/*
 * Takes the beneficiary list from a search request, stores it on the activity, reports empty or
 * failed results in a dialog, and refreshes the list view.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.BeneficiaryDetails;
import app.beneficiary.DueListCallback;
import com.evnerel.pmmvy_application.view.activity.SearchBeneficiary;

import java.util.ArrayList;

public final class SearchResultListener implements DueListCallback {
    public final SearchBeneficiary activity;

    public SearchResultListener(SearchBeneficiary activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<BeneficiaryDetails> beneficiaryDetailses) {
        activity.beneficiaries = beneficiaryDetailses;
        // A null list changes nothing else: no dialog, no refresh and no delayed task.
        if (beneficiaryDetailses != null) {
            if (activity.requestHelper.lastStatusCode.equals("200")) {
                if (activity.beneficiaries.size() > 0) {
                    for (int i = 0; i < activity.beneficiaries.size(); i++) {
                    }
                } else {
                    activity.customDialog("No data Found !!!");
                }
            } else {
                // On a non-200 status the first entry's nameAsInAadhar is shown as the message, so
                // the list must be non-empty here.
                activity.customDialog(activity.beneficiaries.get(0).nameAsInAadhar);
            }
            activity.adapter.d();
            activity.initRecyclerViewAdapter();
            new Handler().postDelayed(new DialogDismisser(19, this), 1000L);
        }
    }
}
