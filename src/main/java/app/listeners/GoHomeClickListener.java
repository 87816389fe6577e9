/*
 * Handles a click in an EditImmunActivity alert dialog by starting MainActivity2 and then closing
 * the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;

public final class GoHomeClickListener implements View.OnClickListener {

    public final EditImmunActivity activity;
    public final AlertDialog dialog;

    public GoHomeClickListener(EditImmunActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        // With CLEAR_TOP, an existing MainActivity2 in the task is brought forward and the
        // activities above it are closed, instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
