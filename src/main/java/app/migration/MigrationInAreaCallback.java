/*
 * Stores the first list as villageIds, finds the first record's areaCode in the second list and
 * shows the first list's entry at that position in areaText. It then posts DelayedActionTask(28,
 * this) to run 1000 ms later.
 */
package app.migration;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.listeners.DelayedActionTask;

import app.beneficiary.ClosureReasonsCallback;

import logging.ListLogger;

public final class MigrationInAreaCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInAreaCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.villageIds = list;
        // An areaCode missing from the second list gives -1, and the get below then throws
        // IndexOutOfBoundsException before the task is posted.
        int indexOf = list2.indexOf(fragment.migrationInItems.get(0).areaCode);
        MigrationInFragment fragment2 = this.fragment;
        ListLogger.showText(fragment2.binding.areaText, fragment2.villageIds.get(indexOf)).postDelayed(new DelayedActionTask(28, this), 1000L);
    }
}
