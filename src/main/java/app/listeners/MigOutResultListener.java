/*
 * Receives migration records for the migration-out screen and stores them on the activity. It adds
 * one BeneficiarySummary per record to the activity's beneficiaries list. A 200 status from the
 * activity's API client counts as success, and an empty success shows a no-record alert. Any other
 * status shows the first record's message. A null result is stored and nothing else runs. For
 * non-null results, the adapter is refreshed, the recycler view is set up and a follow-up task is
 * posted for one second later.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MigrationRecord;

import app.beneficiary.UserListListener;

import com.evnerel.pmmvy_application.view.activity.UpdateMigOutActivity;

import java.util.ArrayList;

public final class MigOutResultListener implements UserListListener {
    public final UpdateMigOutActivity activity;

    public MigOutResultListener(UpdateMigOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<MigrationRecord> records) {

        UpdateMigOutActivity activity = this.activity;
        // Stored before the null check, so a null result also replaces the activity's earlier item
        // list.
        activity.items = records;
        if (records != null) {
            if (activity.apiClient.lastStatusCode.equals("200")) {
                System.out.println("Code is here at 3");
                if (this.activity.items.size() > 0) {
                    int x = 0;
                    while (x < this.activity.items.size()) {
                        // Only nameAsInAadhar, beneficiaryId, lmpDate and registrationDate are
                        // carried over; the other three summary fields are empty strings.
                        this.activity.beneficiaries.add(
                                new BeneficiarySummary(
                                        this.activity.items.get(x).nameAsInAadhar,
                                        "",
                                        this.activity.items.get(x).beneficiaryId,
                                        this.activity.items.get(x).lmpDate,
                                        "",
                                        this.activity.items.get(x).registrationDate,
                                        ""
                                )
                        );
                        // The adapter is notified after each added record and once more after the
                        // loop ends.
                        this.activity.adapter.notifyDataSetChanged();
                        ++x;
                    }
                } else {
                    UpdateMigOutActivity.showAlertDialog(this.activity, "No Record Available for Migration out !!!");
                }
            } else {
                // On a non-200 status, the alert text comes from the first record's message field.
                UpdateMigOutActivity.showAlertDialog(this.activity, this.activity.items.get(0).message);
                System.out.println("Code is here at 4");
            }
            this.activity.adapter.notifyDataSetChanged();
            this.activity.initRecyclerViewAdapter();
            Handler mHandler = new Handler();
            // The Handler uses the current thread's looper, so the follow-up runs there after 1000
            // ms.
            mHandler.postDelayed(new androidx.activity.j_2(23, this), 1000);
        }
    }
}
