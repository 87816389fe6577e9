/*
 * Click listener that dismisses the AlertDialog it was built with. EditImmunActivity attaches one
 * to the Button in its message dialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogButtonDismissListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
