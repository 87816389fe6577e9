/*
 * Receives loaded maternity records for the FRS list screen and stores them on the activity. It
 * turns each record into a BeneficiarySummary and appends it to the activity's frsItems. Success
 * means the activity's API service last reported status 200; any other status shows the first
 * record's name field as a message instead. A null result is stored but nothing else runs. After
 * any non-null result, the adapter is refreshed, the recycler view is set up again and a follow-up
 * task is posted to run one second later.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;

import app.beneficiary.DetailListCallback;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

import java.util.ArrayList;

public final class FrsListResultListener implements DetailListCallback {
    public final FRSListActivity activity;

    public FrsListResultListener(FRSListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> records) {
        FRSListActivity activity = this.activity;
        // Assigned before the null check, so a null result still replaces any earlier list on the
        // activity.
        activity.beneficiaries = records;
        if (records != null) {
            if (activity.apiService.lastStatusCode.equals("200")) {
                System.out.println("Code is here at 3");
                if (this.activity.beneficiaries.size() > 0) {
                    int x = 0;
                    while (x < this.activity.beneficiaries.size()) {
                        // The summary's fifth field is always an empty string. The adapter is
                        // notified once per added item, so three records cause three refreshes
                        // plus the one after the loop.
                        this.activity.frsItems.add(
                                new BeneficiarySummary(
                                        this.activity.beneficiaries.get(x).nameAsInAadhar,
                                        this.activity.beneficiaries.get(x).aadharNo,
                                        this.activity.beneficiaries.get(x).beneficiaryId,
                                        this.activity.beneficiaries.get(x).lmpDate,
                                        "",
                                        this.activity.beneficiaries.get(x).registrationDate,
                                        this.activity.beneficiaries.get(x).solvavikName
                                )
                        );
                        this.activity.adapter.notifyDataSetChanged();
                        ++x;
                    }
                } else {
                    // A 200 status with an empty list reaches this branch and only shows the
                    // no-record message.
                    FRSListActivity.showResultDialog(this.activity, "No record available !!!");
                }
            } else {
                // On a non-200 status, the message text is read from the first record's
                // nameAsInAadhar field.
                FRSListActivity.showResultDialog(this.activity, this.activity.beneficiaries.get(0).nameAsInAadhar);
                System.out.println("Code is here at 4");

            }
            this.activity.adapter.notifyDataSetChanged();
            this.activity.initRecyclerViewAdapter();
            Handler mHandler = new Handler();
            // The Handler binds to the calling thread's looper, so the follow-up runs on that
            // thread after 1000 ms.
            mHandler.postDelayed(new androidx.activity.p_2(7, this), 1000);
        }

    }

}
