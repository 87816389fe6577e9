/*
 * Keeps the Aadhaar form's submit button and its isFormLocked flag matched to a toggle. Checking
 * the toggle enables submit and sets the flag, and unchecking disables submit and clears the flag.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

public final class AadhaarToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddAadhaarForPreRegBenActivity activity;

    public AadhaarToggleListener(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        AddAadhaarForPreRegBenActivity aadhaarActivity = activity;

        // Both branches write the same two fields, so after any toggle the button's enabled state
        // and isFormLocked both equal the checked value.
        if (checked) {
            aadhaarActivity.binding.submitButton.setEnabled(true);
            aadhaarActivity.isFormLocked = true;
        } else {
            aadhaarActivity.binding.submitButton.setEnabled(false);
            aadhaarActivity.isFormLocked = false;
        }

    }
}
