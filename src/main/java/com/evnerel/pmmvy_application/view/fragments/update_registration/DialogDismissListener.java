/*
 * Click listener that dismisses the AlertDialog it was built with; showDialog attaches it to the
 * dialog's OK button.
 */
package com.evnerel.pmmvy_application.view.fragments.update_registration;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
