package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

/** Closes the immunization failure dialog from its close icon; the screen stays open. */
public final class ImmunizationStatusCloseListener implements View.OnClickListener {
    public final UpdateImmunizationActivity activity;
    public final AlertDialog dialog;

    public ImmunizationStatusCloseListener(UpdateImmunizationActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
