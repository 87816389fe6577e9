package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

/** Closes the residency failure dialog from its close icon; the screen stays open. */
public final class ResidencyStatusCloseListener implements View.OnClickListener {
    public final UpdateResidencyPeriodActivity activity;
    public final AlertDialog dialog;

    public ResidencyStatusCloseListener(UpdateResidencyPeriodActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
