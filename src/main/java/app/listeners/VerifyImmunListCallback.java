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
        // names and reasonNames are the same list object, so the removal through names below also
        // changes the stored list.
        activity.reasonNames = names;
        activity.reasonIds = ids;
        // Entries keyed by ids 1, 7, 3, 5 and 8 are taken out of both lists before the adapter is
        // built.
        names.remove(ids.indexOf("1"));
        activity.reasonNames.remove(activity.reasonIds.indexOf("7"));
        activity.reasonNames.remove(activity.reasonIds.indexOf("3"));
        activity.reasonNames.remove(activity.reasonIds.indexOf("5"));
        activity.reasonNames.remove(activity.reasonIds.indexOf("8"));
        // These calls take a String, so they remove by value, not by position.
        activity.reasonIds.remove("1");
        activity.reasonIds.remove("7");
        activity.reasonIds.remove("3");
        activity.reasonIds.remove("5");
        activity.reasonIds.remove("8");

        activity.reasonAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.reasonNames);
        activity.reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.binding.reasonSpinner.setAdapter(activity.reasonAdapter);
        // Selects the first remaining reason, then runs the follow-up one second later.
        ViewHelper.selectAndGetHandler(activity.binding.reasonSpinner, 0).postDelayed(new DelayedRunnable(27, this), 1000);
    }
}
