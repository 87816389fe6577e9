/*
 * Stores sub-district names and ward ids in step, binds an adapter over the names to
 * villageSpinner and selects the first entry; it posts no delayed task.
 */
package app.migration;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

public final class MigrationInDistrictCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInDistrictCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.subDistrictNames = list;
        fragment.wardIds = list2;
        MigrationInFragment fragment2 = this.fragment;
        fragment2.villageAdapter = new ArrayAdapter<>(fragment2.getContext(), android.R.layout.simple_spinner_item, this.fragment.subDistrictNames);
        this.fragment.villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        MigrationInFragment fragment3 = this.fragment;
        fragment3.binding.villageSpinner.setAdapter(fragment3.villageAdapter);
        // Position 0 is selected whatever the record holds, so each load resets any earlier
        // choice.
        this.fragment.binding.villageSpinner.setSelection(0);
    }
}
