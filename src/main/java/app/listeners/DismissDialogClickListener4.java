/*
 * Closes the given AlertDialog when the view it is attached to is clicked; the dialog is its only
 * state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Simple dismiss dialog click listener.
 */
public final class DismissDialogClickListener4 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener4(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
