/*
 * Dismisses the given alert dialog on click; customDialog attaches it to the confirm button, so
 * both dialog buttons simply close it.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ConfirmDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
