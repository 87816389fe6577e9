/*
 * Click handler on a dialog over the closure verification screen. It opens MainActivity2, finishes
 * the current activity and dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

public final class ClosureHomeClickListener implements View.OnClickListener {

    public final VerifyClosureActivity activity;
    public final AlertDialog dialog;

    public ClosureHomeClickListener(VerifyClosureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity2.class);
        // CLEAR_TOP removes the activities above an existing MainActivity2 in the task instead of
        // stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        dialog.dismiss();
    }
}
