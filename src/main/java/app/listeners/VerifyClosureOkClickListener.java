/*
 * OK handler for a VerifyClosureActivity dialog: starts MainActivity2 with CLEAR_TOP and NEW_TASK,
 * finishes the current activity and dismisses the dialog. CLEAR_TOP closes activities above an
 * existing MainActivity2 in its task instead of stacking a new one on top.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

public final class VerifyClosureOkClickListener implements View.OnClickListener {

    public final VerifyClosureActivity activity;
    public final AlertDialog dialog;

    public VerifyClosureOkClickListener(VerifyClosureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
        dialog.dismiss();
    }
}
