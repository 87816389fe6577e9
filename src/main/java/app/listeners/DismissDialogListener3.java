/*
 * Click handler that only dismisses the AlertDialog it was given, with no other effect on the
 * screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener3 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
