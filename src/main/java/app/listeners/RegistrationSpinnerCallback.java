/*
 * Stores the received list as districtList and, only on a "200" status from apiClient, shows it in
 * stateSpinner through blockAdapter with the first entry selected and the spinner locked; the
 * second list is ignored.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UserRegistrationActivity;

import java.util.ArrayList;

/**
 * Fills the state spinner once the state list arrives, then schedules a follow-up task one
 * second later.
 */
public final class RegistrationSpinnerCallback implements ClosureReasonsCallback {
    public final UserRegistrationActivity activity;

    public RegistrationSpinnerCallback(final UserRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final ArrayList<String> arrayList, final ArrayList<String> arrayList2) {
        final UserRegistrationActivity activity = this.activity;
        activity.districtList = arrayList;
        activity.getClass();
        // On any other status the list is still stored, but stateSpinner keeps its previous
        // adapter; the delayed task below is posted either way.
        if (this.activity.apiClient.lastStatusCode.equals("200")) {
            this.activity.blockAdapter = new ArrayAdapter<>(this.activity, 17367048, this.activity.districtList);
            this.activity.blockAdapter.setDropDownViewResource(17367049);
            this.activity.binding.stateSpinner.setAdapter(this.activity.blockAdapter);
            this.activity.binding.stateSpinner.setSelection(0);
            // Disabled, so the user cannot change the preselected entry.
            this.activity.binding.stateSpinner.setEnabled(false);
        }
        new Handler().postDelayed(new DelayedRunnable(24, this), 1000L);
    }
}
