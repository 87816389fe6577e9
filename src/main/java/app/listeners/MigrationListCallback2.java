/*
 * Fills UpdateMigrationInActivity's migration-in spinner from the first list delivered to the
 * callback; the second list is not used. When the repository's lastStatusCode is "200", that list
 * backs a new ArrayAdapter using the platform's simple spinner layouts, and the first entry is
 * selected. Any non-null result then posts a DelayedRunnable to run one second later.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import app.beneficiary.ClosureReasonsCallback;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

public final class MigrationListCallback2 implements ClosureReasonsCallback {

    public final UpdateMigrationInActivity activity;

    public MigrationListCallback2(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> blockCodes, ArrayList<String> ulbCodes) {

        activity.migrationInOptions = blockCodes;

        // A null list returns before the status check, so no runnable is posted.
        if (activity.migrationInOptions == null) return;

        if (activity.apiRepository.lastStatusCode.equals("200")) {
            activity.migrationInAdapter = new ArrayAdapter<>(
                    activity,
                    android.R.layout.simple_spinner_item,
                    activity.migrationInOptions
            );

            activity.migrationInAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
            );

            activity.binding.migrationInSpinner.setAdapter(activity.migrationInAdapter);
            activity.binding.migrationInSpinner.setSelection(0);
        }

        new Handler().postDelayed(
                new DelayedRunnable(19, this),
                1000
        );
    }
}
