/*
 * Click handler that leaves the migration-in update screen for MainActivity2 and then dismisses
 * the given dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

public final class MigrationInHomeDialogListener implements View.OnClickListener {

    public final UpdateMigrationInActivity activity;
    public final AlertDialog dialog ;



    public MigrationInHomeDialogListener(UpdateMigrationInActivity activity, AlertDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {


        Intent intent = new Intent(activity, MainActivity2.class);
        // With CLEAR_TOP, if MainActivity2 already runs in the task, the activities above it are
        // closed, so the user returns to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity. startActivity(intent);
        dialog.dismiss();
    }
}
