/*
 * Stores ULB names and codes in step, binds an adapter over the names to ulbSpinner and selects
 * the entry that matches the first record's ulbCode.
 */
package app.migration;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

public final class MigrationInSpinnerCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInSpinnerCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.ulbNames = list;
        fragment.ulbCodes = list2;
        // The code's position picks a name, and the first position holding that name is what gets
        // selected: with names [A, B, A] and the code at index 2, the spinner selects 0. A missing
        // code gives -1, and get throws.
        int indexOf = list2.indexOf(fragment.migrationInItems.get(0).ulbCode);
        MigrationInFragment fragment2 = this.fragment;
        int indexOf2 = fragment2.ulbNames.indexOf(fragment2.ulbNames.get(indexOf));
        MigrationInFragment fragment3 = this.fragment;
        fragment3.ulbAdapter = new ArrayAdapter<>(fragment3.getContext(), android.R.layout.simple_spinner_item, this.fragment.ulbNames);
        this.fragment.ulbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        MigrationInFragment fragment4 = this.fragment;
        fragment4.binding.ulbSpinner.setAdapter(fragment4.ulbAdapter);
        this.fragment.binding.ulbSpinner.setSelection(indexOf2);
    }
}
