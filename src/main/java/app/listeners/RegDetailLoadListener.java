/*
 * Receives registration records for UpdateRegDetailActivity, stores them in
 * activity.registrations, and adds one BeneficiarySummary per record to activity.items. A null
 * list ends the call. With status "200" and no records, a "No Record" dialog appears. With any
 * other status the first record's userType becomes the dialog text, so that case needs at least
 * one record. Afterwards the adapter is notified and re-initialised, and a delayed runnable is
 * posted.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;

import java.util.ArrayList;

public final class RegDetailLoadListener implements DetailListCallback {
    public final UpdateRegDetailActivity activity;

    public RegDetailLoadListener(UpdateRegDetailActivity updateregdetailactivity) {
        this.activity = updateregdetailactivity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> arraylist) {
        UpdateRegDetailActivity updateregdetailactivity = activity;
        updateregdetailactivity.registrations = arraylist;
        if (updateregdetailactivity.registrations != null) {
            if (updateregdetailactivity.apiClient.lastStatusCode.equals("200")) {
                if (activity.registrations.size() > 0) {
                    for (int i = 0; i < activity.registrations.size(); i++) {
                        // The summary takes name, register number, id, address line, an
                        // always-empty fifth slot, registration date and solvavikName, in that
                        // order.
                        activity.items.add(new BeneficiarySummary((activity.registrations.get(i)).nameAsInAadhar, (activity.registrations.get(i)).registerNo,
                                (activity.registrations.get(i)).beneficiaryId, (activity.registrations.get(i)).addressLine1, "",
                                (activity.registrations.get(i)).registrationDate, (activity.registrations.get(i)).solvavikName));
                        activity.adapter.d();
                    }
                }
                else UpdateRegDetailActivity.showAlertDialog(activity,"No Record Available for edit !!!");
            }
            else UpdateRegDetailActivity.showAlertDialog(activity,(activity.registrations.get(0)).userType);
            // This runs in the empty and non-200 cases as well as after the loop.
            activity.adapter.d();
            activity.initRecyclerViewAdapter();
            (new Handler()).postDelayed(new DeferredDialogDismissRunnable(26, this), 1000L);
        }
    }
}
