package app.listeners;

import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import app.beneficiary.ClosureReasonsCallback;

import java.util.ArrayList;

/**
 * Stores the district names and selects the first beneficiary's district in the spinner.
 */
public final class VerifyImmunListCallback2 implements ClosureReasonsCallback {
    public final VerifyImmunActivity activity;

    public VerifyImmunListCallback2(VerifyImmunActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
        VerifyImmunActivity activity = this.activity;

        activity.pendingNames = names;
        // names and ids must share order. A missing id gives index -1, so get throws
        // IndexOutOfBoundsException; an empty beneficiaryList throws too.
        int index = ids.indexOf(activity.beneficiaryList.get(0).stateCode);
        logging.ListLogger.applyText(activity.binding.districtSpinner, activity.pendingNames.get(index)).postDelayed(new DelayedSetRunnable(3, this), 1000);
    }
}
