/*
 * Loads the pendency report rows from the server reply into the activity's list. A null reply
 * skips all UI work. On status 200 each record is copied into items, or a "No data" message is
 * shown if none came back. Any other status shows the first record's registrationDate as the
 * message text. The adapter and recycler are then refreshed and a runnable is posted one second
 * later.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.AncReport;
import app.beneficiary.ItemListCallback;
import com.evnerel.pmmvy_application.view.activity.PendencyReportActivity;

import java.util.ArrayList;

public final class PendencyReportCallback implements ItemListCallback {
    public final PendencyReportActivity activity;
    // Constructor
    public PendencyReportCallback(PendencyReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void deliver(ArrayList<AncReport> records) {
        activity.records = records;
        // A null list skips the refresh and the delayed runnable below.
        if(activity.records != null) {
            // Checking server access
            if (activity.apiClient.lastStatusCode.equals("200")) {
                if (activity.records.size() > 0) {
                    // Listing records
                    for (int i = 0; i < activity.records.size(); i++) {
                        // Each record is copied field by field into a new AncReport and appended,
                        // so items keeps growing unless a caller clears it first, as the filter
                        // listener does.
                        activity.items.add(new AncReport(activity.records.get(i).beneficiaryId, activity.records.get(i).beneficiary, activity.records.get(i).lmpDate, activity.records.get(i).solvavikName, activity.records.get(i).cdpoName, activity.records.get(i).selectReason, activity.records.get(i).ancDate, activity.records.get(i).districtName, activity.records.get(i).registrationDate));
                        activity.adapter.refresh();
                    }
                } else {
                    // Show acknowledgement message box
                     PendencyReportActivity.showMessageDialog(activity, "No data Found !!!");
                }
            } else {
                // Show acknowledgement message box
                PendencyReportActivity.showMessageDialog(activity, activity.records.get(0).registrationDate);
            }
            activity.adapter.refresh();
            activity.initRecyclerViewAdapter();
            // Runs 1000 ms later on a Handler bound to the calling thread's looper.
            new Handler().postDelayed(new androidx.activity.j_2(11, this), 1000);
        }
    }
}
