/*
 * Takes a delivered report list and stores it on the activity as pendingItems. On a "200" status
 * from the activity's model, it appends one BeneficiarySummary per report to items and notifies
 * the adapter after each add. An empty list gets a no-record dialog, and a non-200 status shows
 * the first report's registrationDate as the message. Every non-null delivery then notifies the
 * adapter again, rebuilds the recycler adapter and posts DelayedRunnable(18) to run after 1000 ms.
 */
package app.listeners;

import android.os.Handler;

import com.evnerel.pmmvy_application.view.activity.UpdateClouserListActivity;

import java.util.ArrayList;

import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.BeneficiarySummary;
import app.beneficiary.ItemListCallback;

/** Delivers closure-pending list. */
public final class ClosureListCallback2 implements ItemListCallback {
    public final UpdateClouserListActivity activity;

    public ClosureListCallback2(UpdateClouserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void deliver(ArrayList<AncReport> reports) {
        UpdateClouserListActivity ctx = activity;
        // This is set before the null check, so a null delivery also replaces pendingItems with
        // null and does nothing more.
        ctx.pendingItems = reports;
        if (reports != null) {
            if (ctx.model.lastStatusCode.equals("200")) {
                if (activity.pendingItems.size() > 0) {
                    for (int i = 0; i < activity.pendingItems.size(); i++) {
                        UpdateClouserListActivity a = activity;
                        // Only beneficiary, cdpoName, beneficiaryId and registrationDate are
                        // copied; the other three arguments are empty strings. Entries are
                        // appended, and nothing here clears items first.
                        a.items.add(new BeneficiarySummary(a.pendingItems.get(i).beneficiary, activity.pendingItems.get(i).cdpoName, activity.pendingItems.get(i).beneficiaryId, "", "", activity.pendingItems.get(i).registrationDate, ""));
                        activity.adapter.d();
                    }
                } else {
                    UpdateClouserListActivity.showMessageDialog(activity, "No Record Available for closure !!!");
                }
            } else {
                // The message is taken from the first report, so this path needs at least one
                // report in the list.
                UpdateClouserListActivity.showMessageDialog(activity, activity.pendingItems.get(0).registrationDate);
            }
            activity.adapter.d();
            activity.initRecyclerViewAdapter();
            new Handler().postDelayed(new DelayedRunnable(18, this), 1000L);
        }
    }
}
