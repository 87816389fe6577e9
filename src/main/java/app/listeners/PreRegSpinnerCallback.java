/*
 * Receives state names and codes and keeps the names as the activity's stateList. It then selects
 * in stateSpinner the name whose code matches the first beneficiary's stateCode, and posts
 * DelayedRunnable(1) to run after 1000 ms.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;
import logging.ListLogger;

/** Delivers pre-registration spinner data. */
public final class PreRegSpinnerCallback implements ClosureReasonsCallback {
    public final AddAadhaarForPreRegBenActivity activity;

    public PreRegSpinnerCallback(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> names, ArrayList<String> codes) {
        AddAadhaarForPreRegBenActivity ctx = this.activity;
        ctx.stateList = names;
        // A code absent from codes gives -1, and stateList.get(-1) then throws. Names and codes
        // must line up by index, and beneficiaries must be non-empty.
        int pos = codes.indexOf(ctx.beneficiaries.get(0).stateCode);
        AddAadhaarForPreRegBenActivity a = this.activity;
        ListLogger.selectValue(a.binding.stateSpinner, a.stateList.get(pos)).postDelayed(new DelayedRunnable(1, this), 1000L);
    }
}
