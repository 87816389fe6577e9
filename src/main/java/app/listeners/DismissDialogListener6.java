/*
 * Click listener whose only action is to dismiss the AlertDialog given at construction; the held
 * dialog must be non-null for the click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener6 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener6(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
