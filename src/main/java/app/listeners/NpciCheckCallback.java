/*
 * Turns a loaded list of maternity records into DueListItem rows for the NPCI check screen. The
 * list is stored on the activity. On status 200 each record is appended to npciItems with blank
 * strings in four slots; an empty list or another status shows a message dialog instead.
 * Afterwards the adapter is refreshed, initRecyclerViewAdapter runs and a DelayedVisibilityTask is
 * posted for one second later.
 */
package app.listeners;

import android.os.Handler;

import com.evnerel.pmmvy_application.view.activity.NpciCheckActivity;

import java.util.ArrayList;

import solvavik.beneficiary.DueListItem;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;

public final class NpciCheckCallback implements DetailListCallback {
    public final NpciCheckActivity activity;

    public NpciCheckCallback(NpciCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ArrayList<MaternityRecord> beneficiaries) {
        activity.beneficiaries = beneficiaries;
        // A null list does nothing more: no message, no refresh and no delayed task.
        if (beneficiaries != null) {
            if (activity.repository.lastStatusCode.equals("200")) {
                System.out.println("Code is here at 3");
                if (activity.beneficiaries.size() > 0) {
                    for (int i = 0; i < activity.beneficiaries.size(); i++) {
                        // Rows are appended and this callback never clears npciItems, so a second
                        // load of three records adds three more rows.
                        activity.npciItems.add(
                                new DueListItem(activity.beneficiaries.get(i).beneficiaryId,
                                        activity.beneficiaries.get(i).registerNo,
                                        activity.beneficiaries.get(i).nameAsInAadhar,
                                        activity.beneficiaries.get(i).blockId,
                                        activity.beneficiaries.get(i).block,
                                        "",
                                        activity.beneficiaries.get(i).stateId,
                                        activity.beneficiaries.get(i).districtId,
                                        activity.beneficiaries.get(i).solvavikId,
                                        "",
                                        activity.beneficiaries.get(i).state,
                                        activity.beneficiaries.get(i).district,
                                        activity.beneficiaries.get(i).solvavikName,
                                        "")
                        );
                        activity.adapter.notifyDataSetChanged();
                    }
                } else {
                    NpciCheckActivity.showMessageDialog(activity, "No record available !!!");
                }
            } else {
                // On a status other than 200, the message shown is read from nameAsInAadhar of the
                // first record.
                NpciCheckActivity.showMessageDialog(activity, activity.beneficiaries.get(0).nameAsInAadhar);
                System.out.println("Code is here at 4");
            }
            // The adapter is notified, and then initRecyclerViewAdapter is called, on every
            // non-null result.
            activity.adapter.notifyDataSetChanged();
            activity.initRecyclerViewAdapter();
            Handler handler = new Handler();
            handler.postDelayed(new DelayedVisibilityTask(10, this), 1000);
        }
    }
}
