/*
 * Click listener that dismisses the AlertDialog it was given at construction; showErrorDialog
 * attaches it to the dialog's text button.
 */
package com.evnerel.pmmvy_application.view.fragments.migration;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CloseDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
