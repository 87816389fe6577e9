/*
 * Receives two lists and binds the first to the relation spinner of UserRegistrationActivity,
 * keeping the second in spinnerItems. It then posts a runnable one second later through the block
 * spinner's first child view.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UserRegistrationActivity;
import ui.ViewHelper;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

/**
 * Spinner callback for User Registration.
 */
public final class UserRegSpinnerCallback implements ClosureReasonsCallback {

    public final UserRegistrationActivity activity;

    public UserRegSpinnerCallback(UserRegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * arrayList feeds the relation spinner. arrayList2 (the relation ids) is stored in spinnerItems.
     */
    @Override
    public final void onResult(ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        // The first list is stored in blockList, and the adapter built next reads that same list
        // object.
        activity.blockList = arrayList;
        activity.spinnerItems = arrayList2;
        activity.relationAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, activity.blockList);
        activity.relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.relationSpinner.setAdapter(activity.relationAdapter);
        // The runnable is posted through the view returned by ViewHelper.getChild(blockSpinner,
        // 0), so that call must return a view.
        ViewHelper.getChild(activity.binding.blockSpinner, 0).postDelayed(new DelayedRunnable(23, this), 1000);
    }
}
