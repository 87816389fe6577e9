/*
 * Receives closure reason names and their codes as two parallel lists. It drops the reasons coded
 * 1 and 3 through 8, then binds what remains to the reason spinner with the first entry selected.
 * One second later the activity's adapter is reset.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;

import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

import java.util.ArrayList;

public final class VerifyClosureDataCallback implements ClosureReasonsCallback {

    private final VerifyClosureActivity activity;

    public VerifyClosureDataCallback(VerifyClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ArrayList<String> reasons, final ArrayList<String> codes) {
        activity.pendingItems = reasons;
        activity.reasonCodes = codes;

        // Remove the reasons with these codes from both lists together so names and codes stay aligned
        activity.pendingItems.remove(activity.reasonCodes.indexOf("1"));
        activity.reasonCodes.remove("1");
        // Each index is looked up before its code is removed. For example, with codes [1, 2, 4]
        // and names [A, B, C], code 1 removes A, leaving [2, 4] and [B, C]; then code 4 at index 1
        // removes C. remove(int) drops names by position, while remove(Object) drops the first
        // matching code.
        activity.pendingItems.remove(activity.reasonCodes.indexOf("4"));
        activity.reasonCodes.remove("4");
        activity.pendingItems.remove(activity.reasonCodes.indexOf("3"));
        activity.reasonCodes.remove("3");
        activity.pendingItems.remove(activity.reasonCodes.indexOf("5"));
        activity.reasonCodes.remove("5");
        activity.pendingItems.remove(activity.reasonCodes.indexOf("6"));
        activity.reasonCodes.remove("6");
        activity.pendingItems.remove(activity.reasonCodes.indexOf("7"));
        activity.reasonCodes.remove("7");
        activity.pendingItems.remove(activity.reasonCodes.indexOf("8"));
        activity.reasonCodes.remove("8");

        activity.spinnerAdapter = new ArrayAdapter<>(
                activity,
                android.R.layout.simple_spinner_item,
                activity.pendingItems);

        activity.spinnerAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        activity.binding.reasonSpinner.setAdapter(activity.spinnerAdapter);

        activity.binding.reasonSpinner.setSelection(0);
        new android.os.Handler().postDelayed(
                () -> activity.adapter.reset(), 1000);
    }
}
