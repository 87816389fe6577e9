/*
 * Reloads the pendency report whenever the filter radio selection changes. Each of the two known
 * buttons clears the displayed items, shows the progress dialog and requests the report with
 * filter value 1 or 2. The two reply callbacks are identical: on status 200 they append a copy of
 * each record to items or show a "No data" message, and on any other status they show the first
 * record's registrationDate as the message. Both then refresh the adapter, rebuild the recycler
 * and post a delayed runnable. Any other checked id does nothing.
 */
package app.listeners;

import android.os.Handler;
import android.widget.RadioGroup;

import solvavik.beneficiary.AncReport;
import app.beneficiary.ItemListCallback;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.PendencyReportActivity;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

public final class PendencyReportFilterListener implements RadioGroup.OnCheckedChangeListener {
    public final PendencyReportActivity activity;
    public PendencyReportFilterListener(PendencyReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(RadioGroup p1, int p2) {
        // The checked button is read from filterGroup instead of the p1 and p2 arguments, so the
        // listener acts on that group's state whichever group it is attached to; an id matching
        // neither case, such as -1 when nothing is checked, falls through with no request.
        switch (activity.binding.filterGroup.getCheckedRadioButtonId()) {
            case R.id.one:
                // Clearing before the request stops rows from the two filters from mixing, because
                // the callback only appends to items.
                activity.items.clear();
                activity.progressDialog.show();
                // The 1 after userType is the only argument that differs from the R.id.more
                // branch, which passes 2. encryptedUserId, stateId and districtId must parse as
                // int, and sectorCode and awcCode as long, or a NumberFormatException is thrown.
                activity.apiClient.fetchPendencyReport(activity.encryptedToken, Integer.parseInt(activity.encryptedUserId), Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Long.valueOf(activity.sectorCode), activity.userType, 1, Long.valueOf(activity.awcCode), new ItemListCallback() {
                    @Override
                    public final void deliver(ArrayList<AncReport> records) {
                        activity.records = records;
                        // A null reply skips the list work, the adapter refresh and the delayed
                        // runnable.
                        if(activity.records != null) {
                            // Check server access
                            if (activity.apiClient.lastStatusCode.equals("200")) {
                                if (activity.records.size() > 0) {
                                    // Listing records
                                    for (int i = 0; i < activity.records.size(); i++) {
                                        // Appends a field-by-field copy of each record to the list
                                        // the adapter displays.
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
                            // Posted 1000 ms later with the value 8 and this listener.
                            new Handler().postDelayed(new DelayedRunnable(8, PendencyReportFilterListener.this), 1000);
                        }
                    }
                });
                break;
            case R.id.more:
                activity.items.clear();
                activity.progressDialog.show();
                // Same request as the R.id.one branch, but with filter value 2 in place of 1.
                activity.apiClient.fetchPendencyReport(activity.encryptedToken, Integer.parseInt(activity.encryptedUserId), Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Long.valueOf(activity.sectorCode), activity.userType, 2, Long.valueOf(activity.awcCode), new ItemListCallback() {
                    @Override
                    public final void deliver(ArrayList<AncReport> records) {
                        activity.records = records;
                        // A null reply skips all the UI steps below, as in the first branch.
                        if(activity.records != null) {
                            // Check server access
                            if (activity.apiClient.lastStatusCode.equals("200")) {
                                if (activity.records.size() > 0) {
                                    // Listing records
                                    for (int i = 0; i < activity.records.size(); i++) {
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
                            // Posted 1000 ms later with the value 8 and this listener, the same as
                            // the first branch.
                            new Handler().postDelayed(new DelayedRunnable(8, PendencyReportFilterListener.this), 1000);
                        }
                    }
                });
                 break;
        }
    }
}
