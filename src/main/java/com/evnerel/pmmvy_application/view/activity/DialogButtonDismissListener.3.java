package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given dialog when the text button in customDialog is tapped.
 */
public final class DialogButtonDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogButtonDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
