/*
 * Receives option labels and codes for the migration update screen, stores both lists on the
 * activity, and closes its progress dialog one second later.
 */
package app.listeners;

import android.os.Handler;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationListListener2 implements ClosureReasonsCallback {
    public final UpdateMigrationInActivity activity;

    public MigrationListListener2(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        activity.optionLabels = arrayList;
        activity.optionCodes = arrayList2;
        // The activity's stateId must appear in the codes list; otherwise indexOf gives -1 and get
        // throws.
        int i1 = arrayList2.indexOf(activity.stateId);
        arrayList.indexOf(arrayList.get(i1));
        new Handler().postDelayed(new DialogDismissRunnable(19, this), 1000L);
    }
}
