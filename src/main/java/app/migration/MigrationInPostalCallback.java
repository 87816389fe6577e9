/*
 * Stores area names and ids in step on the fragment, where AadhaarSearchClickListener reads them
 * for the state name. It then posts DispatchRunnable(1, this) to run 1000 ms later.
 */
package app.migration;

import android.os.Handler;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

public final class MigrationInPostalCallback implements ClosureReasonsCallback {
    public final MigrationInFragment fragment;

    public MigrationInPostalCallback(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
        MigrationInFragment fragment = this.fragment;
        fragment.areaNames = list;
        fragment.areaIds = list2;
        // If stateId is not among the ids, get(-1) throws IndexOutOfBoundsException and the
        // runnable is never posted.
        int indexOf = list2.indexOf(fragment.stateId);
        MigrationInFragment fragment2 = this.fragment;
        fragment2.areaNames.indexOf(fragment2.areaNames.get(indexOf));
        new Handler().postDelayed(new DispatchRunnable(1, this), 1000L);
    }
}
