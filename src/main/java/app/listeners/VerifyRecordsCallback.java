/*
 * Takes the records loaded for registration verification and turns each into a summary row on the
 * activity's list, then refreshes and rebuilds the list view. A null list is stored but otherwise
 * ignored: no message, no refresh and no delayed task.
 */
package app.listeners;

import android.os.Handler;

import com.evnerel.pmmvy_application.view.activity.VerifyRegListActivity;

import java.util.ArrayList;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;
import app.listeners.DelayedRunnable;

public final class VerifyRecordsCallback implements DetailListCallback {
    public final VerifyRegListActivity activity;

    public VerifyRecordsCallback(VerifyRegListActivity verifyRegListActivity) {
        activity=verifyRegListActivity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> records) {
        activity.pendingItems = records;
        if (records != null) {
            // Success is decided by the repository's last status code, not by the list.
            if (activity.repository.lastStatusCode.equals("200")) {
                if (activity.pendingItems.size() > 0) {
                    for (int i = 0; i < activity.pendingItems.size(); i++) {
                        // Rows are appended to registrations without clearing it, and the fifth
                        // field is always empty. Example: three records add three rows and cause
                        // four adapter notifications in all.
                        activity.registrations.add(new BeneficiarySummary(activity.pendingItems.get(i).nameAsInAadhar, activity.pendingItems.get(i).registerNo, activity.pendingItems.get(i).beneficiaryId, activity.pendingItems.get(i).addressLine1, "", activity.pendingItems.get(i).registrationDate, activity.pendingItems.get(i).solvavikName));
                        activity.adapter.notifyDataChanged();
                    }
                } else {
                    VerifyRegListActivity.showAlertDialog(activity, "No Record Available for verify !!!");
                }
            } else {
                // On a non-200 code, the alert shows the code when the list is empty, and
                // otherwise the first record's userType text.
                VerifyRegListActivity.showAlertDialog(activity, activity.pendingItems.isEmpty() ? "Unable to load records (" + activity.repository.lastStatusCode + ")" : activity.pendingItems.get(0).userType);
            }
            activity.adapter.notifyDataChanged();
            activity.initRecyclerViewAdapter();
            new Handler().postDelayed(new DelayedRunnable(29, this), 1000L);
        }
    }
}
