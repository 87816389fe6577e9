/*
 * Fills the ward spinner once names and ids arrive. It stores the names in wardNames and the ids
 * in ulbIds, which SaveMigrationListener later reads at ulbIndex as the sub-district id. It passes
 * the position of the first migration-in record's subDistrictId to ViewHelper.selectPosition, then
 * posts a DeferredDismissRunnable of kind 8 after 1000 ms.
 */
package app.migration;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;
import app.listeners.DeferredDismissRunnable;
import ui.ViewHelper;

public final class VillagesLoadedListener implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;
    public VillagesLoadedListener(MigrationInFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(ArrayList<String> villageNames, ArrayList<String> villageIds) {
        fragment.wardNames = villageNames;
        fragment.ulbIds = villageIds;
        int ulbIndex = villageIds.indexOf(fragment.migrationInItems.get(0).subDistrictId);
        // Looking the name up again returns its first occurrence, so a duplicate name earlier in
        // the list moves the selection; an absent subDistrictId gives -1 and get throws.
        int wardNameIndex = fragment.wardNames.indexOf(fragment.wardNames.get(ulbIndex));
        fragment.wardAdapter = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.wardNames);
        fragment.wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.binding.wardSpinner.setAdapter(fragment.wardAdapter);
        ViewHelper.selectPosition(fragment.binding.wardSpinner, wardNameIndex).postDelayed(new DeferredDismissRunnable(8, this), 1000);
    }
}
