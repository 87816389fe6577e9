/*
 * On click, opens MainActivity2 from the residency-period update screen and dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

public final class ResidencyPeriodExitClickListener implements View.OnClickListener {
    public final UpdateResidencyPeriodActivity activity;
    public final AlertDialog dialog;

    public ResidencyPeriodExitClickListener(UpdateResidencyPeriodActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // No intent flags are added, unlike the immunization and change-password exits, so this
        // intent clears nothing from the back stack.
        Intent intent = new Intent(activity, MainActivity2.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
