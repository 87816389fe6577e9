/*
 * Click handler that dismisses the AlertDialog given to its constructor when the view it is
 * attached to is clicked.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener{
    private final AlertDialog dialog;

    public CancelDialogClickListener(
            final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
