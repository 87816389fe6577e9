/*
 * Fills the registration-edit list from loaded maternity records. On status 200 each record
 * becomes a BeneficiarySummary appended to items, with a blank fifth field. An empty list shows a
 * no-record dialog, and any other status shows the first record's userType as the message. Any
 * non-null result then refreshes the adapter, calls initRecyclerViewAdapter and posts a
 * DelayedFocusTask for one second later.
 */
package app.listeners;

import android.os.Handler;

import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;

import java.util.ArrayList;

import app.beneficiary.DetailListCallback;
import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;

public final class RegDetailDataCallback implements DetailListCallback {
    public final UpdateRegDetailActivity activity;

    public RegDetailDataCallback(UpdateRegDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ArrayList<MaternityRecord> registrations) {
        activity.registrations = registrations;
        // A null list is still stored on the activity, but the screen is left untouched.
        if (registrations != null) {
            if (activity.apiClient.lastStatusCode.equals("200")) {
                if (activity.registrations.size() > 0) {
                    for (int i = 0; i < activity.registrations.size(); i++) {
                        // Summaries are appended without clearing, so two loads of two records
                        // give four rows.
                        activity.items.add(new BeneficiarySummary(activity.registrations.get(i).nameAsInAadhar, activity.registrations.get(i).registerNo, activity.registrations.get(i).beneficiaryId,
                                activity.registrations.get(i).addressLine1, "", activity.registrations.get(i).registrationDate, activity.registrations.get(i).solvavikName));
                        activity.adapter.notifyDataSetChanged();
                    }
                } else {
                    UpdateRegDetailActivity.showAlertDialog(activity, "No Record Available for edit !!!");
                }
            } else {
                UpdateRegDetailActivity.showAlertDialog(activity, activity.registrations.get(0).userType);
            }
            activity.adapter.notifyDataSetChanged();
            activity.initRecyclerViewAdapter();
            Handler handler = new Handler();
            handler.postDelayed(new DelayedFocusTask(22, this), 1000);
        }
    }
}
