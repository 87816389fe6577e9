/*
 * Receives district names and ids into UpdateRegActivity and shows the activity's district in the
 * text field. It then fills a disabled district spinner set to that entry; no status code is
 * checked here.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

public final class UpdateRegSpinnerCallback implements ClosureReasonsCallback {
    public final UpdateRegActivity activity;

    public UpdateRegSpinnerCallback(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> names, ArrayList<String> ids) {
        activity.districtNames = names;
        activity.districtIds = ids;

        int position = activity.districtIds.indexOf(activity.districtId);
        // The text is set only when districtId is found, but a -1 from a miss still reaches
        // setSelection below.
        if (position >= 0) {
            UpdateRegActivity.formBinding.districtText.setText(activity.districtNames.get(position));
        }

        activity.districtSpinnerAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.districtNames);
        activity.districtSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        UpdateRegActivity.formBinding.districtSpinner.setAdapter(activity.districtSpinnerAdapter);
        UpdateRegActivity.formBinding.districtSpinner.setSelection(position);
        UpdateRegActivity.formBinding.districtSpinner.setEnabled(false);

        // Posted with 22 and this callback and run 1000 ms later on the current thread's handler.
        new Handler().postDelayed(new androidx.emoji2.text.m(22, this), 1000);
    }
}
