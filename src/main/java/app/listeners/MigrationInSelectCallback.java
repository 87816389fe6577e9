/*
 * Receives block and ULB code lists for UpdateMigrationInActivity and stores both on the activity.
 * When there is more than one ULB code, it finds the position of the first migration record's
 * ulbCode. It then takes the block code at that same position and posts a j_2 runnable, with a
 * one-second delay, on the view ListLogger.getItemView returns for the block spinner and that
 * block code.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import app.beneficiary.ClosureReasonsCallback;
import logging.ListLogger;

import java.util.ArrayList;

public final class MigrationInSelectCallback implements ClosureReasonsCallback {

    public final UpdateMigrationInActivity activity;

    public MigrationInSelectCallback(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> blockCodes, ArrayList<String> ulbCodes) {

        activity.blockCodes = blockCodes;
        activity.ulbCodes   = ulbCodes;

        // With one or zero ULB codes, nothing happens beyond storing the two lists.
        if (activity.ulbCodes.size() > 1) {
            // indexOf returns -1 when the record's code is absent, and then nothing is scheduled.
            // blockCodes must also reach this index.
            int index = activity.ulbCodes.indexOf(
                    activity.migrationRecords.get(0).ulbCode
            );
            if (index < 0) return;
            ListLogger.getItemView(activity.binding.blockSpinner,
                            activity.blockCodes.get(index))
                    .postDelayed(
                            new androidx.activity.j_2(25, this),
                            1000
                    );
        }
    }
}
