/*
 * Fills the migration screen's ULB spinner from the two lists delivered by ClosureReasonsCallback.
 * It preselects the entry matching the first migration record's ulbName. Both lists are stored on
 * the activity; the match is found in ulbNames, and its position is used in the display list.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;
import ui.ViewHelper;

public final class SpinnerListCallbackListener implements ClosureReasonsCallback {
    public final UpdateMigrationInActivity activity;

    public SpinnerListCallbackListener(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(java.util.ArrayList<String> displayNames, java.util.ArrayList<String> ulbNames) {
        activity.ulbDisplayNames = displayNames;
        activity.ulbNames = ulbNames;
        // The two lists are treated as parallel: index ind in ulbNames is read from
        // ulbDisplayNames. A ulbName that is not found gives -1, and get(-1) then throws.
        int ind = activity.ulbNames.indexOf(activity.migrationRecords.get(0).ulbName);
        // mpyear is the first index of that display name, which equals ind unless the same display
        // name appears earlier in the list.
        int mpyear = activity.ulbDisplayNames.indexOf(activity.ulbDisplayNames.get(ind));
        activity.ulbAdapter = new ArrayAdapter<>(
                activity,
                android.R.layout.simple_spinner_item,
                activity.ulbDisplayNames
        );
        activity.ulbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.ulbSpinner.setAdapter(activity.ulbAdapter);

        ViewHelper.selectPosition(activity.binding.ulbSpinner, mpyear)
                .postDelayed(new androidx.activity.j_2(24, this), 1000);
    }
}
