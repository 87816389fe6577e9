/*
 * Receives ward names and codes, stores both on the activity and binds the names to the ward
 * spinner. Only the names are shown, and the codes are kept for the activity to use.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationSpinnerCallback implements ClosureReasonsCallback {
    public final UpdateMigrationInActivity activity;
    // Constructor
    public MigrationSpinnerCallback(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResult(ArrayList<String> vNames, ArrayList<String> vCodes) {
        activity.wardNames = vNames;
        activity.villageCodes = vCodes;
        // The adapter wraps the wardNames list itself rather than a copy taken here.
        activity.blockAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.wardNames);
        activity.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.wardSpinner.setAdapter(activity.blockAdapter);
        // Each new list resets the spinner to its first entry.
        activity.binding.wardSpinner.setSelection(0);
    }
}
