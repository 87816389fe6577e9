/*
 * Receives AncReport rows and stores them as activity.items. A null list ends the call. With
 * status "200" each report becomes a row in activity.beneficiaries; with zero reports a "No
 * Record" dialog appears. Any other status shows the first report's registrationDate as the dialog
 * text, which needs at least one report. The adapter is then notified and re-initialised, and a
 * delayed runnable is posted.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.BeneficiarySummary;
import app.beneficiary.ItemListCallback;
import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

/**
 * Turns rejection reports into summary rows. beneficiary and cdpoName fill the first two slots,
 * and the address and solvavik slots stay empty.
 */
public final class RejectionListLoadListener implements ItemListCallback {
    public final RejectionBeneListActivity activity;

    public RejectionListLoadListener(RejectionBeneListActivity rejectionbenelistactivity) {
        this.activity = rejectionbenelistactivity;
    }

    @Override
    public final void deliver(ArrayList<AncReport> arraylist) {
        activity.items = arraylist;
        if (activity.items != null) {
            // The status comes from the presenter's last response.
            if (activity.presenter.lastStatusCode.equals("200")) {
                if (activity.items.size() > 0) {
                    for (int i = 0; i < activity.items.size(); i++) {
                        activity.beneficiaries.add(new BeneficiarySummary((activity.items.get(i)).beneficiary, (activity.items.get(i)).cdpoName,
                                (activity.items.get(i)).beneficiaryId, "", "",
                                (activity.items.get(i)).registrationDate, ""));
                        // The adapter is notified after every append, and once more after the
                        // status checks.
                        activity.adapter.d();
                    }
                }
                else RejectionBeneListActivity.showDialog(activity,"No Record Available for rejection !!!");
            }
            else RejectionBeneListActivity.showDialog(activity,(activity.items.get(0)).registrationDate);
            activity.adapter.d();
            activity.initRecyclerViewAdapter();
            (new Handler()).postDelayed(new DelayedRunnable(17, this), 1000L);
        }
    }
}
