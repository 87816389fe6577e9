/*
 * Dismisses the given alert dialog when the view it listens on is clicked, and does nothing else.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
