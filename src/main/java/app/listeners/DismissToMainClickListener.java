/*
 * Clicking starts MainActivity2 from the preview activity with the flag bits 335544320, then
 * dismisses the dialog. The preview activity is not finished here, unlike in the verify-closure
 * listener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;

/** Dismisses PreviewActivity's dialog and returns to MainActivity2. */
public final class DismissToMainClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final AlertDialog dialog;

    public DismissToMainClickListener(PreviewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.addFlags(335544320);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
