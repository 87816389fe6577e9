/*
 * Dismisses the AlertDialog given at construction each time the view it is attached to is clicked.
 */
package app.listeners;

import android.view.View;

public final class DismissDialogClickListener5 implements View.OnClickListener {
    public final android.app.AlertDialog dialog;

    public DismissDialogClickListener5(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
