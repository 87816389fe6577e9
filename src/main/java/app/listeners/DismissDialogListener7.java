/*
 * Dismisses the AlertDialog given at construction on any click of the attached view; the view
 * argument is unused.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener7 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener7(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
