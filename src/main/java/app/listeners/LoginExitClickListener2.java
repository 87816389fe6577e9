/*
 * Exit button handler for a LoginActivity dialog: it finishes the activity first and then
 * dismisses the dialog that holds the button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.LoginActivity;

public final class LoginExitClickListener2 implements View.OnClickListener {
    private final LoginActivity activity;
    private final AlertDialog dialog;

    public LoginExitClickListener2(LoginActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
