/*
 * Same flow as the field user's callback but for the supervisor's list: a lone empty-id record
 * shows its message, and anything else replaces the fragment's items and rebuilds the table.
 */
package callback;

import android.os.Handler;

import java.util.ArrayList;

import app.beneficiary.DetailListCallback;
import app.listeners.DismissRunnable4;
import com.evnerel.pmmvy_application.view.fragments.update_registration.UpdateRegistrationDetailFragment;
import solvavik.beneficiary.MaternityRecord;

/** A supervisor's beneficiaries (first child), for UpdateRegistrationDetailFragment. An error arrives as one record without an id, carrying the message. */
public final class UpdateRegistrationLevelCallback implements DetailListCallback {
    public final UpdateRegistrationDetailFragment fragment;
    /** DismissRunnable4 reaches the progress dialog as activity.alertDialog. */
    public final UpdateRegistrationLevelCallback activity = this;
    /**
     * Read from the fragment once in the constructor, so it holds whatever progressDialog referred
     * to at that moment; a dialog the fragment assigns later is not seen here.
     */
    public final androidx.appcompat.app.AlertDialog alertDialog;

    public UpdateRegistrationLevelCallback(UpdateRegistrationDetailFragment fragment) {
        this.fragment = fragment;
        this.alertDialog = fragment.progressDialog;
    }

    @Override
    public void onLoaded(ArrayList<MaternityRecord> records) {
        if (records.size() == 1 && records.get(0).beneficiaryId.isEmpty()) {
            fragment.progressDialog.dismiss();
            fragment.showMessageDialog(records.get(0).userType);
            return;
        }
        fragment.items = records;
        fragment.buildTable();
        // The dialog is left to a DismissRunnable4 of kind 5, which gets this callback and runs
        // one second later on the current thread's looper.
        new Handler().postDelayed(new DismissRunnable4(5, this), 1000L);
    }
}
