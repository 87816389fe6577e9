/*
 * Receives the beneficiary list loaded for SearchPreRegBeneActivity, stores it on the activity and
 * refreshes the screen's adapter. The activity's searchState.lastStatusCode decides how the list
 * is read. With "200", an empty list shows a no-data dialog; with any other code, the first
 * entry's nameAsInAadhar is shown as the message.
 */
package app.listeners;

import android.os.Handler;

import app.beneficiary.DueListCallback;
import solvavik.beneficiary.BeneficiaryDetails;
import com.evnerel.pmmvy_application.view.activity.SearchPreRegBeneActivity;

import java.util.ArrayList;

public final class BeneficiaryListListener implements DueListCallback {

    public final SearchPreRegBeneActivity activity;

    public BeneficiaryListListener(SearchPreRegBeneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ArrayList<BeneficiaryDetails> beneficiaries) {
        activity.beneficiaries = beneficiaries;
        System.out.println("beneficiary detail..." + activity.beneficiaries);

        if (activity.beneficiaries != null) {
            if (activity.searchState.lastStatusCode.equals("200")) {
                System.out.println("beneficiary detail..." + activity.beneficiaries);
                if (activity.beneficiaries.size() > 0) {
                    for (int i = 0; i < activity.beneficiaries.size(); i++) {
                        System.out.println("beneficiary detail..." + activity.beneficiaries.get(i));
                    }
                } else {
                    activity.customDialog("No data Found !!!");
                }
            } else {
                activity.customDialog(activity.beneficiaries.get(0).nameAsInAadhar);
            }

            // Runs for every non-null list whatever the status. A null list skips this and the
            // delayed progress dismissal, so the progress dialog stays open.
            activity.beneAdapter.notifyDataSetChanged();
            activity.initRecyclerViewAdapter();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                }
            }, 1000);
        }
    }
}
