/*
 * Receives name and id lists, stores both on the update-migration activity, binds the names to
 * spinner20 with the first entry selected, and then posts a runnable 1000 ms later.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

import app.beneficiary.ClosureReasonsCallback;

import java.util.ArrayList;

public final class MigrationListCallback3 implements ClosureReasonsCallback {
    public final UpdateMigrationActivity activity;

    public MigrationListCallback3(UpdateMigrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
        UpdateMigrationActivity activity = this.activity;

        activity.tempList = names;
        // names and ids are kept as parallel lists, so a spinner position maps to the same index
        // in stateIds.
        activity.stateIds = ids;
        activity.districtAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.tempList);
        activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.spinner20.setAdapter(activity.districtAdapter);

        // The delayed runnable is posted on the view returned by ViewHelper.select after position
        // 0 is chosen.
        ui.ViewHelper.select(activity.binding.spinner20, 0).postDelayed(new androidx.activity.p_2(23, this), 1000);
    }
}
