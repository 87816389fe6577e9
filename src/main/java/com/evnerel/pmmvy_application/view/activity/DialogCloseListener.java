/*
 * Click handler that dismisses the AlertDialog it was built with; customDialog attaches it to the
 * dialog's image button.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
