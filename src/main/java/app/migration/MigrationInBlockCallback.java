/*
 * Stores ward names and their ids in step, binds a spinner adapter over the names to wardSpinner
 * and selects the first ward. It then posts DelayedDismissRunnable(6, this) to run 1000 ms later.
 */
package app.migration;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.listeners.DelayedDismissRunnable;

import app.beneficiary.ClosureReasonsCallback;

import ui.ViewHelper;

public final class MigrationInBlockCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInBlockCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.wardNames = list;
        fragment.ulbIds = list2;
        // The adapter is built over wardNames, so spinner position p shows wardNames.get(p) and
        // pairs with ulbIds.get(p).
        fragment.wardAdapter = new ArrayAdapter<>(this.fragment.getContext(), android.R.layout.simple_spinner_item, this.fragment.wardNames);
        this.fragment.wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        MigrationInFragment fragment2 = this.fragment;
        fragment2.binding.wardSpinner.setAdapter(fragment2.wardAdapter);
        ViewHelper.select(this.fragment.binding.wardSpinner, 0).postDelayed(new DelayedDismissRunnable(6, this), 1000L);
    }
}
