/*
 * Receives closure reasons as parallel lists of names and codes and stores both on the verify
 * activity. It fills the activity's reason spinner with the names through a simple ArrayAdapter.
 * The first entry is then selected, and a follow-up task is posted to run one second later.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import ui.ViewHelper;

import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

import java.util.ArrayList;

public final class VerifySpinnerListener implements ClosureReasonsCallback {
    public final VerifyActivity activity;

    public VerifySpinnerListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> names, ArrayList<String> codes) {
        activity.reasons = names;
        // The code at an index belongs to the name at the same index, so a spinner position maps
        // straight to its code.
        activity.reasonIds = codes;
        activity.spinnerAdapter =
                new ArrayAdapter<>(activity,
                        android.R.layout.simple_spinner_item,
                        activity.reasons);
        activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.spinnerReason.setAdapter(activity.spinnerAdapter);
        ViewHelper.withSelection(activity.binding.spinnerReason, 0)
                .postDelayed(new DeferredDismissRunnable(3, this), 1000);
    }

}
