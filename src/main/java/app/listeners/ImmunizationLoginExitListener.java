/*
 * Does the same as the other immunization exit listener: on click it opens MainActivity2 and then
 * dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class ImmunizationLoginExitListener implements View.OnClickListener {
    public final UpdateImmunizationActivity activity;
    public final AlertDialog dialog;

    public ImmunizationLoginExitListener(UpdateImmunizationActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        // NEW_TASK plus CLEAR_TOP returns to an existing MainActivity2 in the task and finishes
        // the screens opened above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
