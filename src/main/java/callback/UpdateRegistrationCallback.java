/*
 * Takes the loaded beneficiary list for UpdateRegistrationDetailFragment and either shows the
 * server's message or stores the list and builds the table; the error test runs first, so a marker
 * record never reaches the table.
 */
package callback;

import android.os.Handler;

import java.util.ArrayList;

import app.beneficiary.DetailListCallback;
import app.listeners.DismissRunnable3;
import com.evnerel.pmmvy_application.view.fragments.update_registration.UpdateRegistrationDetailFragment;
import solvavik.beneficiary.MaternityRecord;

/** The beneficiaries a field user may edit, for UpdateRegistrationDetailFragment. An error arrives as one record without an id, carrying the message. */
public final class UpdateRegistrationCallback implements DetailListCallback {
    public final UpdateRegistrationDetailFragment fragment;

    public UpdateRegistrationCallback(UpdateRegistrationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(ArrayList<MaternityRecord> records) {
        // A real single beneficiary has a non-empty id and falls through to the table; only the
        // lone empty-id record takes this branch.
        if (records.size() == 1 && records.get(0).beneficiaryId.isEmpty()) {
            fragment.progressDialog.dismiss();
            fragment.showMessageDialog(records.get(0).userType);
            return;
        }
        fragment.items = records;
        fragment.buildTable();
        // The success path leaves the progress dialog to a DismissRunnable3 of kind 4, posted one
        // second later on the current thread's looper.
        new Handler().postDelayed(new DismissRunnable3(4, this), 1000L);
    }
}
