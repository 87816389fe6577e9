/*
 * Closes the AlertDialog given at construction each time the view it is attached to is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener4(AlertDialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(View v) { dialog.dismiss(); }
}
