/*
 * Receives the AncReport list loaded for UpdateImmunListActivity and stores it as pendingItems.
 * Each report is turned into a BeneficiarySummary and added to the activity's items list. This
 * happens only when the model's lastStatusCode is "200"; an empty list or any other status ends in
 * a message dialog instead. Whatever the outcome, a non-null delivery finishes by calling
 * adapter.d() and initRecyclerViewAdapter, then posts a DelayedRunnable to run after one second.
 */
package app.listeners;

import android.os.Handler;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunListActivity;

import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.BeneficiarySummary;
import app.beneficiary.ItemListCallback;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

public final class ImmunListLoadCallback implements ItemListCallback {
    public final UpdateImmunListActivity activity;

    public ImmunListLoadCallback(UpdateImmunListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void deliver(ArrayList<AncReport> reports) {
        this.activity.pendingItems = reports;

        // A null list returns here, so the adapter refresh and the delayed runnable below are
        // skipped as well.
        if (this.activity.pendingItems == null) return;

        if (this.activity.model.lastStatusCode.equals("200")) {
            if (this.activity.pendingItems.size() > 0) {
                for (int i = 0; i < this.activity.pendingItems.size(); i = i + 1) {
                    ArrayList<BeneficiarySummary> items = this.activity.items;
                    ArrayList<AncReport> pending = this.activity.pendingItems;
                    String beneficiaryName = pending.get(i).beneficiaryName;
                    String spouseName = pending.get(i).spouseName;
                    String beneficiaryId = pending.get(i).beneficiaryId;
                    String mobileNo = pending.get(i).mobileNo;
                    String childDob = pending.get(i).childDob;
                    String registrationDate = pending.get(i).registrationDate;
                    // Remarks is always the empty string for these summaries. The other six fields
                    // are copied from the report in constructor order.
                    String blank = "";
                    String remarks = blank;
                    // Items are only appended here and never cleared, so a second delivery adds to
                    // the entries already present.
                    items.add(new BeneficiarySummary(beneficiaryName, spouseName, beneficiaryId, mobileNo, childDob, registrationDate, remarks));
                    this.activity.adapter.d();
                }
            } else {
                UpdateImmunListActivity activity = this.activity;
                String message = "No Record Available for Immunization Edit !!!";
                UpdateImmunListActivity.showMessageDialog(activity, message);
            }
        } else {
            UpdateImmunListActivity activity = this.activity;
            // On a non-200 status the first report's registrationDate is shown as the message. An
            // empty list shows the no-record message instead.
            String message = this.activity.pendingItems.isEmpty()
                    ? "No Record Available for Immunization Edit !!!"
                    : this.activity.pendingItems.get(0).registrationDate;
            UpdateImmunListActivity.showMessageDialog(activity, message);
        }
        this.activity.adapter.d();
        this.activity.initRecyclerViewAdapter();
        new Handler().postDelayed(new DelayedRunnable(21, this), 1000);
    }
}
