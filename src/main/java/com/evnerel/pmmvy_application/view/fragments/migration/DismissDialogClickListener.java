/*
 * Click listener that dismisses the AlertDialog passed to its constructor; showErrorDialog
 * attaches it to the dialog's image button.
 */
package com.evnerel.pmmvy_application.view.fragments.migration;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
