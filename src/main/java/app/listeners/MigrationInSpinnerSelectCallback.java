/*
 * Stores the delivered names as wardCodes. It then shows in districtView the name at the position
 * where the activity's districtId appears in values.
 */
package app.listeners;

import app.beneficiary.ClosureReasonsCallback;
import logging.ListLogger;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationInSpinnerSelectCallback implements ClosureReasonsCallback {
    public final UpdateMigrationInActivity activity;

    public MigrationInSpinnerSelectCallback(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> names, ArrayList<String> values) {
        UpdateMigrationInActivity migrationActivity = activity;

        migrationActivity.wardCodes = names;

        // The two lists are read as parallel. For example, if values is ["5","9"] and districtId
        // is "9", idx is 1 and wardCodes.get(1) is shown. districtId is expected to be present in
        // values.
        int idx = values.indexOf(activity.districtId);

        ListLogger.setValue(migrationActivity.binding.districtView, activity.wardCodes.get(idx)).postDelayed(new androidx.activity.p_2(24, this), 1000);
    }
}
