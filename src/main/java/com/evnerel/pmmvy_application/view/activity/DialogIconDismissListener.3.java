package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given dialog when the icon button in customDialog is tapped.
 */
public final class DialogIconDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogIconDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
