/*
 * Stores the first list as villageIds, finds districtId in the second list and shows the matching
 * entry in districtText. It then posts PostedDismissTask(3, this) to run 1000 ms later.
 */
package app.migration;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.listeners.PostedDismissTask;

import app.beneficiary.ClosureReasonsCallback;

import logging.ListLogger;

public final class MigrationInPanchayatCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInPanchayatCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.villageIds = list;
        // districtId comes from the fragment, not from the record, and must be present in the
        // second list or get(-1) throws.
        int indexOf = list2.indexOf(fragment.districtId);
        MigrationInFragment fragment2 = this.fragment;
        ListLogger.showText(fragment2.binding.districtText, fragment2.villageIds.get(indexOf)).postDelayed(new PostedDismissTask(3, this), 1000L);
    }
}
