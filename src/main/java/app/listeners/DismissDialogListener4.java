/*
 * Click listener that dismisses its AlertDialog whenever the view it is attached to is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener4(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
