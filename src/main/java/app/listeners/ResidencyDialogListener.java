/*
 * Leaves the residency-period confirmation dialog by opening the main screen and dismissing the
 * dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

public final class ResidencyDialogListener implements View.OnClickListener {
    public final UpdateResidencyPeriodActivity activity;
    public final AlertDialog dialog;
    public ResidencyDialogListener(UpdateResidencyPeriodActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Go to main screen
        Intent n = new Intent(activity, MainActivity2.class);
        // No flags are set and the update screen is not finished, so it stays beneath the main
        // screen in the back stack.
        activity.startActivity(n);
        dialog.dismiss();
    }
}
