/*
 * Receives the ward code and name lists, stores the codes on the activity, and picks the code
 * whose name matches the first migration record's area. It writes that code into the ward view,
 * then posts a follow-up task with code 25 after one second.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import app.beneficiary.ClosureReasonsCallback;
import logging.ListLogger;

import java.util.ArrayList;

public final class MigrationListListener implements ClosureReasonsCallback {

    public final UpdateMigrationInActivity activity;

    public MigrationListListener(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> codes, ArrayList<String> names) {
        activity.wardCodes = codes;
        // migrationRecords must be non-empty. If its old district is missing from names, indexOf
        // returns -1 and get(-1) throws.
        int index = names.indexOf(activity.migrationRecords.get(0).areaCode);
        // codes and names must be parallel lists, since the index found in names selects from
        // codes. For example, names ["A","B"] and codes ["10","20"] with areaCode "B" give index 1
        // and the text "20".
        ListLogger.setTextAndGetHandler(activity.binding.wardView, activity.wardCodes.get(index)).postDelayed(new androidx.activity.e_2(25, this), 1000);
    }
}
