/*
 * Click handler that dismisses the AlertDialog given to its constructor whenever its view is
 * tapped; it keeps no other state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener5 implements View.OnClickListener {
    private final AlertDialog dialog;

    public DismissDialogListener5(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
