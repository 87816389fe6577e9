/*
 * Receives the list of ANC report records delivered through ItemListCallback and loads it into
 * AadhaarReportActivity. The list is stored on the activity. When the repository's last status
 * code is "200", each record is copied into the activity's reports list. An empty list or any
 * other code shows a dialog instead. After any non-null delivery the adapter is refreshed, the
 * recycler view adapter is initialised, and a task is posted to run one second later.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.AncReport;
import app.beneficiary.ItemListCallback;
import com.evnerel.pmmvy_application.view.activity.AadhaarReportActivity;

public final class AadhaarReportCallbackListener implements ItemListCallback {

    public final AadhaarReportActivity activity;

    public AadhaarReportCallbackListener(AadhaarReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void deliver(java.util.ArrayList<AncReport> records) {
        activity.reportList = records;
        // A null list ends the call here, with no dialog shown and no task posted.
        if (activity.reportList != null) {
            if (activity.repository.lastStatusCode.equals("200")) {
                if (activity.reportList.size() > 0) {
                    for (int i = 0; i < activity.reportList.size(); i++) {
                        // Each record is rebuilt field by field into a new AncReport, so reports
                        // holds separate instances from the delivered list.
                        activity.reports.add(
                                new AncReport(activity.reportList.get(i).beneficiaryId,
                                        activity.reportList.get(i).beneficiary,
                                        activity.reportList.get(i).lmpDate,
                                        activity.reportList.get(i).solvavikName,
                                        activity.reportList.get(i).cdpoName,
                                        activity.reportList.get(i).selectReason,
                                        activity.reportList.get(i).ancDate,
                                        activity.reportList.get(i).districtName,
                                        activity.reportList.get(i).registrationDate
                                )
                        );
                        activity.adapter.refreshItems();
                    }
                } else {
                    AadhaarReportActivity.showDialog(activity, "No data Found !!!");
                }
            } else {
                // On any code other than "200", the first record's registrationDate field becomes
                // the dialog message.
                AadhaarReportActivity.showDialog(activity, activity.reportList.get(0).registrationDate);
            }

            activity.adapter.refreshItems();
            activity.initRecyclerViewAdapter();

            // new Handler() binds to the calling thread's looper, so the posted task runs on that
            // thread after 1000 ms.
            new Handler().postDelayed(new androidx.activity.j_2(1, this), 1000);
        }
    }
}
