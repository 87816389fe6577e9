/*
 * Opens MainActivity2 from the residency-period screen and dismisses the dialog whose button was
 * pressed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

public final class ResidencyMainNavListener implements View.OnClickListener {

    private final UpdateResidencyPeriodActivity activity;
    private final AlertDialog dialog;

    public ResidencyMainNavListener(UpdateResidencyPeriodActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        // No intent flags are set and the residency activity isn't finished, so it stays in the
        // back stack beneath MainActivity2.
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
