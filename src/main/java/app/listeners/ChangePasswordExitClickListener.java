/*
 * Handles a click in the change-password dialog by opening the login screen and then dismissing
 * the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.ChangePasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;

public final class ChangePasswordExitClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public final AlertDialog dialog;

    public ChangePasswordExitClickListener(ChangePasswordActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it are
        // finished so the user returns to that screen instead of getting a second copy stacked on
        // top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
