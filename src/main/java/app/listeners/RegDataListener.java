/*
 * Callback for the registration update screen that stores block names and ids, binds the names to
 * spinner20 with position 0 selected, and then disables the spinner. Which task runs one second
 * later depends on whether more than one id arrived.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import java.util.ArrayList;

public final class RegDataListener implements ClosureReasonsCallback {
    public final UpdateRegActivity activity;

    public RegDataListener(UpdateRegActivity updateRegActivity) {
        this.activity = updateRegActivity;
    }

    @Override
    public final void onResult(ArrayList<String> blockNames, ArrayList<String> blockIds) {
        this.activity.blockNames = blockNames;
        this.activity.blockIds = blockIds;
        // Both branches build the same adapter and select position 0; only the follow-up task
        // differs. A change to the adapter therefore has to be made in both.
        if (blockIds.size() > 1) {
            this.activity.relationAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.blockNames);
            this.activity.relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // binding is read through the class, not the held instance, so this writes to whatever
            // binding UpdateRegActivity holds statically.
            UpdateRegActivity.binding.spinner20.setAdapter(this.activity.relationAdapter);
            ui.ViewHelper.selectAndGetHandler(UpdateRegActivity.binding.spinner20, 0).postDelayed(new androidx.activity.p_2(28, this), 1000L);
        } else {
            this.activity.relationAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.blockNames);
            this.activity.relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            UpdateRegActivity.binding.spinner20.setAdapter(this.activity.relationAdapter);
            ui.ViewHelper.selectAndGetHandler(UpdateRegActivity.binding.spinner20, 0).postDelayed(new androidx.activity.r_2(26, this), 1000L);
        }
        // Disabling runs at once, before either delayed task fires, so the preset value cannot be
        // changed from the spinner.
        UpdateRegActivity.binding.spinner20.setEnabled(false);
    }
}
