/*
 * Click handler that dismisses the dialog given at construction, whichever view was clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogListenerTwo implements View.OnClickListener {

    public final AlertDialog dialog;

    public CloseDialogListenerTwo(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();

    }
}
