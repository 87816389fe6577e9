/*
 * Click listener that dismisses the AlertDialog it was built with on any click; customDialog
 * attaches it to the submit button.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertButtonListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissAlertButtonListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
