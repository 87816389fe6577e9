/*
 * Click handler that dismisses its AlertDialog when clicked; customDialog attaches it to the
 * dialog's text button.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogOkListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogOkListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
