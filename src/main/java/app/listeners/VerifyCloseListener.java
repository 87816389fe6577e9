/*
 * Click handler for a dialog in VerifyActivity that opens MainActivity2 with CLEAR_TOP and
 * NEW_TASK, so activities above it in the stack are cleared, then finishes VerifyActivity and
 * dismisses the dialog it was given.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

public final class VerifyCloseListener implements View.OnClickListener {

    public final VerifyActivity activity;
    public final AlertDialog dialog;

    public VerifyCloseListener(VerifyActivity verifyActivity, AlertDialog alertDialog) {
        this.activity = verifyActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, (Class<?>) MainActivity2.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
        this.activity.finish();
        this.dialog.dismiss();
    }
}
