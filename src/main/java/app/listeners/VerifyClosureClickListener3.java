/*
 * Clicking starts MainActivity2 with the flag bits 335544320, finishes the verify-closure
 * activity, then dismisses the dialog, in that order.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

/** Dismisses VerifyClosure dialog and returns to main. */
public final class VerifyClosureClickListener3 implements View.OnClickListener {
    public final VerifyClosureActivity activity;
    public final AlertDialog dialog;

    public VerifyClosureClickListener3(VerifyClosureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.addFlags(335544320);
        activity.startActivity(intent);
        // Unlike the preview and migration listeners, this one also finishes its own activity.
        activity.finish();
        dialog.dismiss();
    }
}
