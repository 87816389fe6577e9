package app.listeners;

import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import app.beneficiary.ClosureReasonsCallback;

import java.util.ArrayList;

/**
 * Stores the facility names and shows the first beneficiary's institution of child birth.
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
        // textView23 is inst_name_et, "Institution of Child Birth"; the district view keeps the district.
        logging.ListLogger.applyText(activity.binding.textView23, activity.pendingNames.get(index)).postDelayed(new DelayedSetRunnable(3, this), 1000);
    }
}
