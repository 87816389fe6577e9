/*
 * Mirrors a compound button's checked state onto the Aadhaar-update activity: each toggle enables
 * or disables the binding's y view and sets isSubmitting to the same value.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

public final class AadhaarCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UpdateAadhaarDetailActivity activity;

    public AadhaarCheckChangeListener(UpdateAadhaarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.binding.y.setEnabled(isChecked);
        activity.isSubmitting = isChecked;
    }
}
