/*
 * Handles the record list for the residency-period list screen. When the repository status is
 * "200", each record becomes a WorkerProfile in items, or a "No data Found" dialog appears for an
 * empty list. For any other status the first record's beneficiaryId is used as the dialog text.
 * Either way the adapter is then called, the recycler view is initialised and a runnable is posted
 * after one second. A null list does nothing.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.MaternityRecord;
import solvavik.beneficiary.WorkerProfile;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.ResidancyPeriodListActivity;

import java.util.ArrayList;

public final class ResidencyPeriodListCallback implements DetailListCallback {
    public final ResidancyPeriodListActivity activity;

    public ResidencyPeriodListCallback(ResidancyPeriodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> residencyPeriods) {
        ResidancyPeriodListActivity listActivity = activity;

        listActivity.residencyPeriods = residencyPeriods;
        if (listActivity.residencyPeriods != null) {
            // The status comes from the repository's lastStatusCode as it stands when this
            // callback runs.
            if (listActivity.repository.lastStatusCode.equals("200")){
                System.out.println("Code is here at 3");
                if (activity.residencyPeriods.size() > 0){
                    // Each record is copied in list order, with nine of its fields mapped into the
                    // profile constructor.
                    for (int i = 0; i < activity.residencyPeriods.size(); i++) {
                        activity.items.add(new WorkerProfile(activity.residencyPeriods.get(i).nameAsInAadhar, activity.residencyPeriods.get(i).nameAsUserManagement, activity.residencyPeriods.get(i).instituteOfChildbirth,activity.residencyPeriods.get(i).aadharNo,activity.residencyPeriods.get(i).solvavikId,activity.residencyPeriods.get(i).isAadhaarAuthenticated,activity.residencyPeriods.get(i).phone,activity.residencyPeriods.get(i).registrationDate,activity.residencyPeriods.get(i).addressLine1));
                        activity.adapter.d();
                    }
                }
                else{
                    ResidancyPeriodListActivity.showMessageDialog(activity,"No data Found !!!");
                }
            }
            else{
                if (!listActivity.residencyPeriods.isEmpty()) {
                    // On a non-"200" status the first record's beneficiaryId field is shown as the
                    // message. An empty list shows nothing.
                    ResidancyPeriodListActivity.showMessageDialog(activity,listActivity.residencyPeriods.get(0).beneficiaryId);
                }
                System.out.println("Code is here at 4");
            }

            // Reached after both status branches, so the adapter call and the recycler view set-up
            // happen on success and on failure.
            activity.adapter.d();

            activity.initRecyclerViewAdapter();
            new Handler().postDelayed(new androidx.activity.e_2(20, this), 1000);
        }
    }
}
