/*
 * Fills the ward spinner of the migration-in screen from a delivered pair of lists. The first list
 * is stored as solvavikCodes and becomes the spinner's entries, and the second is kept as ulbIds.
 * A runnable is then posted one second later on the view returned by ViewHelper.selectItem.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import ui.ViewHelper;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationInSpinnerCallback2 implements ClosureReasonsCallback {
    public final UpdateMigrationInActivity activity;

    public MigrationInSpinnerCallback2(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> list1, ArrayList<String> list2) {
        UpdateMigrationInActivity migrationActivity = activity;

        migrationActivity.solvavikCodes = list1;

        // ulbIds is stored but not shown in the spinner.
        migrationActivity.ulbIds = list2;

        migrationActivity.wardAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, migrationActivity.solvavikCodes);
        // The drop-down layout is set separately so the open list uses the platform's drop-down
        // row instead of the collapsed item layout.
        migrationActivity.wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        migrationActivity.binding.wardSpinner.setAdapter(migrationActivity.wardAdapter);
        ViewHelper.selectItem(migrationActivity.binding.wardSpinner, 0).postDelayed(new androidx.emoji2.text.m(19, this), 1000);
    }
}
