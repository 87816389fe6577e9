/*
 * Fills the village spinner once block names and ids arrive. It stores the names in
 * subDistrictNames and the ids in wardIds, then preselects the entry whose id matches the first
 * migration-in record's villageId.
 */
package app.migration;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

public final class BlocksLoadedListener implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;
    public BlocksLoadedListener(MigrationInFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(ArrayList<String> blockNames, ArrayList<String> blockIds) {
        fragment.subDistrictNames = blockNames;
        fragment.wardIds = blockIds;
        int wardIndex = blockIds.indexOf(fragment.migrationInItems.get(0).villageId);
        // Looking the name back up gives its first position, which equals wardIndex unless an
        // earlier entry has the same name; if villageId is absent, wardIndex is -1 and get throws.
        int villageNameIndex = fragment.subDistrictNames.indexOf(fragment.subDistrictNames.get(wardIndex));
        fragment.villageAdapter = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.subDistrictNames);
        fragment.villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.binding.villageSpinner.setAdapter(fragment.villageAdapter);
        fragment.binding.villageSpinner.setSelection(villageNameIndex);
    }
}
