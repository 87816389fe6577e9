/*
 * OK handler for a VerifyLoginActivity dialog: starts LoginActivity with CLEAR_TOP and NEW_TASK,
 * then dismisses the dialog. Unlike the closure handler, it does not call finish(), so
 * VerifyLoginActivity is not finished here.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

public final class VerifyLoginOkClickListener implements View.OnClickListener {

    public final VerifyLoginActivity activity;
    public final AlertDialog dialog;

    public VerifyLoginOkClickListener(VerifyLoginActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
