/*
 * Receives parallel lists of ward codes and keys and stores the codes on the activity. It then
 * picks the code matching the first migration record and schedules a delayed task on the ward
 * spinner view found for it.
 */
package app.listeners;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;
import logging.ListLogger;

import java.util.ArrayList;

public final class MigrationListCallback implements ClosureReasonsCallback {
    public final UpdateMigrationInActivity activity;

    public MigrationListCallback(UpdateMigrationInActivity updateMigrationInActivity) {
        activity=updateMigrationInActivity;
    }

    @Override
    public final void onResult(ArrayList<String> codes, ArrayList<String> keys) {
        // Example: keys [a, b] with the first record's phone b give index 1 and code codes[1]; a
        // phone missing from keys gives index -1, and get throws.
        activity.wardCodes = codes;
        // Show the code that belongs to the first record's key, then run the follow-up task.
        ListLogger.findRowView(activity.binding.wardSpinner, activity.wardCodes.get(keys.indexOf(activity.migrationRecords.get(0).phone))).postDelayed(new DelayedVisibilityTask(22, this), 1000L);
    }
}
