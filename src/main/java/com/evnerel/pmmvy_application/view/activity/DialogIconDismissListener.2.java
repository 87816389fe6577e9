package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog given at construction on any click; the view is ignored.
 */
public final class DialogIconDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogIconDismissListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
