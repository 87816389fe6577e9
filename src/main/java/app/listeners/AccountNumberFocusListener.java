/*
 * Checks the account number field on each focus change and shows a warning when the field is not
 * empty but does not hold 11 to 16 digits.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;

public final class AccountNumberFocusListener implements View.OnFocusChangeListener {
    public final UpdateAcActivity activity;

    public AccountNumberFocusListener(UpdateAcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        UpdateAcActivity activity = this.activity;

        // An empty field is skipped. matches needs the whole string to fit, so "12345" or
        // "1234567890A" raises the dialog, while "12345678901" passes.
        if (!console.ConsoleLogger.isEmpty(activity.binding.radioButton2)
                && !activity.binding.radioButton2.getText().toString().matches("[0-9]{11,16}")) {
            activity.customDialog("Please enter correct account number.");
        }
    }
}
