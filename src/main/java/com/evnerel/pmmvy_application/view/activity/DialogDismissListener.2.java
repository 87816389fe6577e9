package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses provided dialog on click.
 */
public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Kept so that the click closes the dialog this listener was attached to.
     */
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing an already closed dialog does nothing.
        dialog.dismiss();
    }
}
