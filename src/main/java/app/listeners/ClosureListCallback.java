/*
 * Turns a loaded list of maternity records into closure rows for ClosureListActivity. The records
 * are stored in activity.beneficiaries. On status "200" each record is mapped to an AncReport
 * appended to activity.closureRecords, and an empty list shows a no-record dialog. Any other
 * status shows the first record's userType as the message. Afterwards the adapter is refreshed,
 * the recycler view is set up and the progress dialog is dismissed after one second.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.ClosureListActivity;

import java.util.ArrayList;

/**
 * Callback for Closure list loading.
 */
public final class ClosureListCallback implements DetailListCallback {

    public final ClosureListActivity activity;

    public ClosureListCallback(ClosureListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> records) {
        activity.beneficiaries = records;
        // A null list dismisses the progress dialog at once and skips the adapter and recycler
        // setup.
        if (records == null) {
            activity.progressDialog.dismiss();
            return;
        }

        if (activity.apiClient.lastStatusCode.equals("200")) {
            if (activity.beneficiaries.size() > 0) {
                for (int i2 = 0; i2 < activity.beneficiaries.size(); i2++) {
                    // The fifth AncReport argument is always an empty string. The other arguments
                    // are taken field by field from the record at i2.
                    activity.closureRecords.add(new AncReport(
                            activity.beneficiaries.get(i2).beneficiaryId,
                            activity.beneficiaries.get(i2).nameAsInAadhar,
                            activity.beneficiaries.get(i2).lmpDate,
                            activity.beneficiaries.get(i2).solvavikName,
                            "",
                            activity.beneficiaries.get(i2).supRejectedReason,
                            activity.beneficiaries.get(i2).ancDate,
                            activity.beneficiaries.get(i2).district,
                            activity.beneficiaries.get(i2).registrationDate));
                    // refresh runs once per appended row and once more after the branch.
                    activity.adapter.refresh();
                }
            } else {
                ClosureListActivity.showDialog(activity, "No Record Available for Closure verification !!!");
            }
        } else {
            ClosureListActivity.showDialog(activity, activity.beneficiaries.get(0).userType);
        }
        activity.adapter.refresh();
        activity.initRecyclerViewAdapter();
        // The progress dialog stays up for 1000 ms after the list is set up.
        new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
    }
}
