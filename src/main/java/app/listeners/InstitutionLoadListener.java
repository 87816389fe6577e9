/*
 * Stores the parallel institution name and id lists on the edit screen, replacing any earlier
 * ones. It then posts the progress dialog's dismissal one second later on a Handler tied to the
 * calling thread's looper.
 */
package app.listeners;

import android.os.Handler;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

/** The edit form's second institution request: keeps the list and closes the progress dialog. */
public final class InstitutionLoadListener implements ClosureReasonsCallback {
    public final UpdateRegActivity activity;

    public InstitutionLoadListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> names, ArrayList<String> ids) {
        activity.institutionNames = names;
        activity.institutionIds = ids;
        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
    }
}
