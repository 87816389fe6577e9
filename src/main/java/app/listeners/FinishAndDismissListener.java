/*
 * On click, finishes the EditImmunActivity and then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;

public final class FinishAndDismissListener implements View.OnClickListener {
    public final EditImmunActivity activity;
    public final AlertDialog dialog;

    public FinishAndDismissListener(EditImmunActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // This call still runs after finish(), because finish only schedules the activity's
        // teardown and returns.
        dialog.dismiss();
    }
}
