/*
 * Receives ward names and village codes and stores both lists on UpdateMigrationInActivity. It
 * then fills the village spinner with the names and preselects the entry whose code matches the
 * first migration record.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

public final class UpdateMigrationListCallback implements ClosureReasonsCallback {
    private final UpdateMigrationInActivity activity;

    public UpdateMigrationListCallback(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> names, ArrayList<String> ids) {
        activity.wardNames = names;
        activity.villageCodes = ids;

        // migrationRecords must hold at least one record; indexOf gives -1 when that record's
        // villageCode is not among the received codes.
        int idx = activity.villageCodes.indexOf(activity.migrationRecords.get(0).villageCode);
        // wardNames and villageCodes share the same order, so idx is used directly and
        // duplicate names still select the record's ward.
        int position = idx;

        activity.blockAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.wardNames);
        activity.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.villSpinner.setAdapter(activity.blockAdapter);
        activity.binding.villSpinner.setSelection(position);
    }
}
