/*
 * Stores the first list as villageIds, finds the first record's districtCode in the second list
 * and shows the matching entry in districtText. It then posts DelayedDialogTask(5, this) to run
 * 1000 ms later.
 */
package app.migration;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.listeners.DelayedDialogTask;

import app.beneficiary.ClosureReasonsCallback;

import logging.ListLogger;

public final class MigrationInVillageCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInVillageCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.villageIds = list;
        // A districtCode absent from the second list gives -1, and the get below throws
        // IndexOutOfBoundsException.
        int indexOf = list2.indexOf(fragment.migrationInItems.get(0).districtCode);
        MigrationInFragment fragment2 = this.fragment;
        ListLogger.showText(fragment2.binding.districtText, fragment2.villageIds.get(indexOf)).postDelayed(new DelayedDialogTask(5, this), 1000L);
    }
}
