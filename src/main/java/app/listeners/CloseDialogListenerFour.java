/*
 * Click handler that dismisses the dialog it was constructed with, whichever view was clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public  final class CloseDialogListenerFour implements View.OnClickListener {


            public final AlertDialog dialog;

    public CloseDialogListenerFour(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();

    }
}
