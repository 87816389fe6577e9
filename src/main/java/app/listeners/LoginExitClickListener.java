/*
 * On click, finishes LoginActivity and then dismisses the given dialog. The finish call comes
 * first.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.LoginActivity;

public final class LoginExitClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final AlertDialog dialog;

    public LoginExitClickListener(LoginActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
