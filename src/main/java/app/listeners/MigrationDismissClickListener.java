/*
 * Clicking starts MainActivity2 from the migration-in activity with the flag bits 335544320, then
 * dismisses the dialog. The activity itself is not finished by this listener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

/** Dismisses MigrationIn dialog and returns to MainActivity2. */
public final class MigrationDismissClickListener implements View.OnClickListener {
    public final UpdateMigrationInActivity activity;
    public final AlertDialog dialog;

    public MigrationDismissClickListener(UpdateMigrationInActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.addFlags(335544320);
        activity.startActivity(intent);
        // The dialog is dismissed only after the start request has been made.
        dialog.dismiss();
    }
}
