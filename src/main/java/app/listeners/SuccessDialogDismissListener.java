/*
 * Closes the supplied alert dialog when the view it is set on is clicked, and takes no other
 * action.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class SuccessDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public SuccessDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
