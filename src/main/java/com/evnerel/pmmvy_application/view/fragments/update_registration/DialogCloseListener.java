/*
 * Click listener that dismisses the AlertDialog it was built with; showDialog attaches it to the
 * dialog's image close button.
 */
package com.evnerel.pmmvy_application.view.fragments.update_registration;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {

    private final AlertDialog dialog;

    public DialogCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
