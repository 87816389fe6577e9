/*
 * Receives state names and ids into UpdateRegActivity. When dataService.lastStatusCode is "200",
 * it shows the activity's state in the static formBinding text field and in a disabled state
 * spinner.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

public final class UpdateRegListCallback implements ClosureReasonsCallback {
    public final UpdateRegActivity activity;

    public UpdateRegListCallback(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> names, ArrayList<String> ids) {
        activity.stateNames = names;
        activity.stateIds = ids;

        if (activity.dataService.lastStatusCode.equals("200")) {
            // stateId must be among stateIds here, because indexOf returns -1 otherwise and
            // stateNames.get(-1) throws.
            int position = activity.stateIds.indexOf(activity.stateId);
            UpdateRegActivity.formBinding.stateText.setText(activity.stateNames.get(position));

            activity.blockAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.stateNames);
            activity.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            UpdateRegActivity.formBinding.stateSpinner.setAdapter(activity.blockAdapter);
            UpdateRegActivity.formBinding.stateSpinner.setSelection(position);
            UpdateRegActivity.formBinding.stateSpinner.setEnabled(false);
        }

        // Posted whatever the status, built with 1 and this callback, and run 1000 ms later on the
        // current thread's handler.
        new Handler().postDelayed(new DeferredDismissRunnable(1, this), 1000);
    }
}
