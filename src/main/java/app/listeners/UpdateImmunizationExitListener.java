/*
 * Closes the immunization screen and its dialog when the dialog's button is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class UpdateImmunizationExitListener implements View.OnClickListener {

    private final UpdateImmunizationActivity activity;
    private final AlertDialog dialog;

    public UpdateImmunizationExitListener(UpdateImmunizationActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity is finished first and the dialog dismissed second, both within the same
        // click.
        activity.finish();
        dialog.dismiss();
    }
}
