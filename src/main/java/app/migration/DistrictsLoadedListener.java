/*
 * Shows the district of the first migration-in record once district names and ids arrive: it
 * stores the names in villageNames, finds the record's districtId among the ids, and passes the
 * name at that position to ListLogger.bindValue with the district view.
 */
package app.migration;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;
import app.listeners.DelayedSetRunnable;
import logging.ListLogger;

public final class DistrictsLoadedListener implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;
    public DistrictsLoadedListener(MigrationInFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(ArrayList<String> districtNames, ArrayList<String> districtIds) {
        fragment.villageNames = districtNames;
        int villageIndex = districtIds.indexOf(fragment.migrationInItems.get(0).districtId);
        // Names and ids must be parallel lists; a districtId missing from the ids gives index -1,
        // so get throws before the DelayedSetRunnable of kind 5 is posted with its 1000 ms delay.
        ListLogger.bindValue(fragment.binding.districtView, fragment.villageNames.get(villageIndex)).postDelayed(new DelayedSetRunnable(5, this), 1000);
    }
}
