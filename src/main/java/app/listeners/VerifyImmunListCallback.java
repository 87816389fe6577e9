/*
 * Receives verification reasons and drops the entries with ids 1, 7, 3, 5 and 8 from both lists.
 * It then shows the remaining reasons in the reason spinner, starting from position 0.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import java.util.ArrayList;

import ui.ViewHelper;
import app.beneficiary.ClosureReasonsCallback;
import app.listeners.DelayedRunnable;

public final class VerifyImmunListCallback implements ClosureReasonsCallback {
    public final VerifyImmunActivity activity;

    public VerifyImmunListCallback(VerifyImmunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> names, ArrayList<String> ids) {
        activity.reasonNames = names;
        activity.reasonIds = ids;
        // Removing at one index from both lists keeps names and ids aligned. An id that is absent
        // is skipped, and only the first occurrence of an id is removed. The received lists are
        // changed in place.
        for (String id : new String[]{"1", "7", "3", "5", "8"}) {
            int index = activity.reasonIds.indexOf(id);
            if (index >= 0) {
                activity.reasonNames.remove(index);
                activity.reasonIds.remove(index);
            }
        }

        activity.reasonAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.reasonNames);
        activity.reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.reasonSpinner.setAdapter(activity.reasonAdapter);
        // ViewHelper.selectAndGetHandler gets the spinner and 0, and the handler it returns runs
        // DelayedRunnable kind 27 after 1000 ms.
        ViewHelper.selectAndGetHandler(activity.binding.reasonSpinner, 0).postDelayed(new DelayedRunnable(27, this), 1000);
    }
}
