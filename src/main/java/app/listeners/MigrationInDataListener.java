/*
 * Callback for the migration-in screen that stores two received code lists on the activity. It
 * rebuilds the ward spinner adapter from solvavikCodes, selects a position and, one second later,
 * either runs a follow-up task or dismisses the progress dialog. With more than one ulb code, the
 * position is where record 0's ulbCode sits in ulbCodes; otherwise position 0 is chosen.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationInDataListener implements ClosureReasonsCallback {
    public final UpdateMigrationInActivity activity;

    public MigrationInDataListener(UpdateMigrationInActivity updateMigrationInActivity) {
        this.activity = updateMigrationInActivity;
    }

    @Override
    public final void onResult(ArrayList<String> blockCodes, ArrayList<String> ulbCodes) {
        UpdateMigrationInActivity updateMigrationInActivity = this.activity;
        updateMigrationInActivity.blockCodes = blockCodes;
        updateMigrationInActivity.ulbCodes = ulbCodes;
        // A list with one entry, or none, skips the lookup and goes to the fixed position 0 path
        // below.
        if (ulbCodes.size() > 1) {
            UpdateMigrationInActivity migrationActivity = this.activity;
            // indexOf gives -1 when record 0's ulbCode is absent, and that -1 is what is passed
            // on. For example, codes [A,B,C] with ulbCode B give position 1.
            int indexOf = migrationActivity.ulbCodes.indexOf(migrationActivity.migrationRecords.get(0).ulbCode);
            // The ward choices come from solvavikCodes. The two lists just stored only steer the
            // selected position.
            this.activity.wardAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.solvavikCodes);
            this.activity.wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.activity.binding.wardSpinner.setAdapter(this.activity.wardAdapter);
            // The follow-up task is posted one second after the selection is made.
            ui.ViewHelper.selectAndGetHandler(this.activity.binding.wardSpinner, indexOf).postDelayed(new DialogDismisser(23, this), 1000L);
            return;
        }
        this.activity.wardAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.solvavikCodes);
        this.activity.wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.activity.binding.wardSpinner.setAdapter(this.activity.wardAdapter);
        // Here the progress dialog is dismissed directly through a method reference, one second
        // after position 0 is selected.
        ui.ViewHelper.selectAndGetHandler(this.activity.binding.wardSpinner, 0).postDelayed(this.activity.progressDialog::dismiss, 1000L);
    }
}
