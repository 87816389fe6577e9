/*
 * Dismisses its AlertDialog on any click; custom dialogs attach it to their close icon, while a
 * sibling class serves the text button.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissIconDialogListener implements View.OnClickListener {

    public final AlertDialog alertDialog;

    public DismissIconDialogListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        alertDialog.dismiss();
    }
}
