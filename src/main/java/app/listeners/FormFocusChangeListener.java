/*
 * Routes focus changes from two forms: mode 0 passes the event to
 * RegistrationFormActivity.handleFocusChange, and any other mode checks the IFSC field of
 * UpdateAcActivity.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;

import base.ActivityHolder;
import console.ConsoleLogger;

public final class FormFocusChangeListener implements View.OnFocusChangeListener {

    /** 0 = RegistrationFormActivity, otherwise UpdateAcActivity (IFSC check). */
    private final int mode;
    private final ActivityHolder host;

    public FormFocusChangeListener(ActivityHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onFocusChange(View focus, boolean focused) {
        switch (mode) {
            case 0:
                RegistrationFormActivity.handleFocusChange((RegistrationFormActivity) host, focus, focused);
                break;
            default:
                UpdateAcActivity updateActivity = (UpdateAcActivity) host;
                // Runs on both gaining and losing focus. A non-empty value must be four capitals,
                // a zero, then six capitals or digits: ABCD0123456 passes, while abcd0123456 or
                // ABCD1123456 opens the dialog, and the text is kept.
                if (!ConsoleLogger.isEmpty(updateActivity.binding.ifscEdit)
                        && !updateActivity.binding.ifscEdit.getText().toString().matches("^[A-Z]{4}0[A-Z0-9]{6}$")) {
                    updateActivity.customDialog("Please enter correct IFSC");
                }
                break;
        }
    }
}
