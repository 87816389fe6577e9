/*
 * Click listener that closes the alert dialog it was built with; the child-birth fragment attaches
 * it to its message dialog's close icon.
 */
package com.evnerel.pmmvy_application.view.fragments.childbirth;

import android.app.AlertDialog;
import android.view.View;

public final class UpdateChildBirthDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public UpdateChildBirthDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
