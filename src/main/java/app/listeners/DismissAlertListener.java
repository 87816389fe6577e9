/*
 * Dismisses the given alert dialog on any click and does nothing else; the clicked view is
 * ignored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissAlertListener(AlertDialog alertDialog) {
        dialog=alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
