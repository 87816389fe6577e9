/*
 * Closes the alert dialog given at construction when its view is clicked; nothing else changes.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {

    private final AlertDialog dialog;

    public DismissDialogClickListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
