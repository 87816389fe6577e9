package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses provided dialog on click.
 */
public final class DialogDismissButtonListener implements View.OnClickListener {

    /**
     * Kept so that a click on the text button closes the dialog it belongs to.
     */
    public final AlertDialog dialog;

    public DialogDismissButtonListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing an already closed dialog does nothing.
        dialog.dismiss();
    }
}
