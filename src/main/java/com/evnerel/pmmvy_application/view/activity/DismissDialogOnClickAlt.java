/*
 * Same behavior as DismissDialogOnClick: each click on the view it is attached to dismisses the
 * AlertDialog passed to its constructor.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogOnClickAlt implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogOnClickAlt(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
