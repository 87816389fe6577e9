/*
 * Closes the immunization screen from its dialog by finishing the activity, then dismissing the
 * dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class ImmunizationDialogCloseListener implements View.OnClickListener {
    public final UpdateImmunizationActivity activity;
    public final AlertDialog dialog;
    public ImmunizationDialogCloseListener(UpdateImmunizationActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Finish activity
        activity.finish();
        // The dialog is dismissed explicitly, so its window is not left attached while the
        // finishing activity is destroyed.
        dialog.dismiss();
    }
}
