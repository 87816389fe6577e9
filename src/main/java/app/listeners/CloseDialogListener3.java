/*
 * Dismisses the AlertDialog given at construction when the attached view is clicked; the clicked
 * view is ignored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
