/*
 * Click listener that dismisses the AlertDialog given at construction whenever the view it is
 * attached to is clicked.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogOnClick implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogOnClick(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
