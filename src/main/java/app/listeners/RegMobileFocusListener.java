/*
 * Focus listener that checks the mobile number field on every focus change, gained or lost. A
 * non-empty number with fewer than three distinct characters brings up a dialog and clears the
 * field.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class RegMobileFocusListener implements View.OnFocusChangeListener {
    public final UpdateRegActivity activity;

    public RegMobileFocusListener(UpdateRegActivity updateRegActivity) {
        this.activity = updateRegActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String mobileNumber = UpdateRegActivity.binding.editText81.getText().toString();
        // a number made of fewer than three distinct digits is rejected
        if (console.ConsoleLogger.isEmpty(UpdateRegActivity.binding.editText81) || mobileNumber.chars().distinct().count() >= 3) {
            return;
        }
        // For example, "1111" has one distinct character and is cleared, while "1213" has three
        // and is kept.
        this.activity.customDialog("Please enter correct mobile number");
        UpdateRegActivity.binding.editText81.setText("");
    }
}
