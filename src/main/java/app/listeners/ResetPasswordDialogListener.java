/*
 * Closes the password-reset confirmation dialog by sending the user to the login screen and then
 * dismissing the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.ResetPasswordActivity;

public final class ResetPasswordDialogListener implements View.OnClickListener {
    public final ResetPasswordActivity activity;
    public final AlertDialog dialog;
    public ResetPasswordDialogListener(ResetPasswordActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Go to login
        Intent n = new Intent(activity, LoginActivity.class);
        // If a login screen is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy on top.
        n.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(n);
        dialog.dismiss();
    }
}
