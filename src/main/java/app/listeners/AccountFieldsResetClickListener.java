/*
 * Clears the account entry fields on UpdateAcActivity when clicked. The bank name and branch are
 * always cleared, plus the IFSC input when the bank radio is checked, or the post office ID input
 * otherwise.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;

public final class AccountFieldsResetClickListener implements View.OnClickListener {

    public final UpdateAcActivity activity;

    public AccountFieldsResetClickListener(UpdateAcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.binding.bankRadio.isChecked()) {
            activity.binding.bankNameInput.setText("");
            activity.binding.ifscInput.setText("");
        } else {
            activity.binding.bankNameInput.setText("");
            activity.binding.postOfficeIdInput.setText("");
        }
        activity.binding.branchInput.setText("");
    }
}
