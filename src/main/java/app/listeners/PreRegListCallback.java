/*
 * Fills PreRegBenListActivity's list from loaded maternity records. The records are stored in
 * activity.items. On status "200" each record becomes a BeneficiarySummary appended to
 * activity.beneficiaries, and an empty list shows a no-record dialog. Any other status shows a
 * message instead. Afterwards the adapter is refreshed, the recycler view is set up and a runnable
 * is posted after one second.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.PreRegBenListActivity;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

/**
 * Callback for Pre-Registration beneficiary list loading.
 */
public final class PreRegListCallback implements DetailListCallback {

    public final PreRegBenListActivity activity;

    public PreRegListCallback(PreRegBenListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> records) {
        activity.items = records;
        // A null list returns before any UI work, so the adapter is not set up and no delayed
        // runnable is posted.
        if (records == null) return;

        if (activity.presenter.lastStatusCode.equals("200")) {
            if (activity.items.size() > 0) {
                for (int i = 0; i < activity.items.size(); i++) {
                    // The second, fifth and sixth BeneficiarySummary arguments are always empty
                    // strings. The rest come from the record at i.
                    activity.beneficiaries.add(new BeneficiarySummary(
                            activity.items.get(i).nameAsInAadhar,
                            "",
                            activity.items.get(i).beneficiaryId,
                            activity.items.get(i).addressLine1,
                            "", "",
                            activity.items.get(i).solvavikName));
                    // refresh runs once per appended row and once more after the branch.
                    activity.adapter.refresh();
                }
            } else {
                PreRegBenListActivity.showDialog(activity, "No Record Available for add Aadhaar !!!");
            }
        } else {
            // On a non-200 status the message shown is the first item's userType, or a general
            // message when there are no items.
            PreRegBenListActivity.showDialog(activity, activity.items.isEmpty()
                    ? "Unable to load records (status " + activity.presenter.lastStatusCode + ")"
                    : activity.items.get(0).userType);
        }
        activity.adapter.refresh();
        activity.initRecyclerViewAdapter();
        new Handler().postDelayed(new DelayedRunnable(10, this), 1000);
    }
}
