/*
 * Fills the spinner held as solvavikSpinner with state names when they arrive and stores those
 * names in migrationInLabels. Only a status "200" on the fragment's API client builds the adapter
 * and selects the first entry. Any non-null list, whatever its status, posts a DismissRunnable4 of
 * kind 4 after 1000 ms. A null list does neither.
 */
package app.migration;

import android.os.Handler;
import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;
import app.listeners.DismissRunnable4;

public final class StatesLoadedListener implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;
    public StatesLoadedListener(MigrationInFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onResult(ArrayList<String> stateNames, ArrayList<String> stateIds) {
        fragment.migrationInLabels = stateNames;
        if (fragment.migrationInLabels != null) {
            if (fragment.apiClient.lastStatusCode.equals("200")) {
                fragment.solvavikAdapter = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_spinner_item, fragment.migrationInLabels);
                fragment.solvavikAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.binding.solvavikSpinner.setAdapter(fragment.solvavikAdapter);
                fragment.binding.solvavikSpinner.setSelection(0);
            }
            new Handler().postDelayed(new DismissRunnable4(4, this), 1000);
        }
    }
}
