/*
 * Leaves the closure update screen for MainActivity2 when the dialog's button is clicked, then
 * dismisses that dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;

public final class GoToMainClickListener implements View.OnClickListener {
    public final UpdateClouserActivity activity;
    public final android.app.AlertDialog dialog;

    public GoToMainClickListener(UpdateClouserActivity activity, android.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.addFlags(335544320);
        // The launch happens before dismissal, so the dialog is still attached to the activity
        // while startActivity runs.
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
