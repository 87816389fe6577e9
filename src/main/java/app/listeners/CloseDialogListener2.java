/*
 * Click handler that dismisses the dialog given at construction, whichever view was clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogListener2 implements
        View.OnClickListener {

    public final AlertDialog dialog;

    public CloseDialogListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();

    }
}
