/*
 * Click handler whose only action on any click is to dismiss the AlertDialog it was built with.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener3(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
