/*
 * Stores the first list as villageNames, finds blockId in the second list and shows the matching
 * name in blockText. It then posts DialogDismissTask(4, this) to run 1000 ms later.
 */
package app.migration;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.listeners.DialogDismissTask;

import app.beneficiary.ClosureReasonsCallback;

import logging.ListLogger;

public final class MigrationInHabitationCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInHabitationCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.villageNames = list;
        // A blockId absent from the second list gives -1, and get then throws
        // IndexOutOfBoundsException.
        int indexOf = list2.indexOf(fragment.blockId);
        MigrationInFragment fragment2 = this.fragment;
        ListLogger.showText(fragment2.binding.blockText, fragment2.villageNames.get(indexOf)).postDelayed(new DialogDismissTask(4, this), 1000L);
    }
}
