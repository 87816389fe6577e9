/*
 * Click listener that closes the alert dialog it was built with; the migration fragment attaches
 * it to its message dialog's OK button.
 */
package com.evnerel.pmmvy_application.view.fragments.migration;

import android.app.AlertDialog;
import android.view.View;

public final class MigrationOutOkListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public MigrationOutOkListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
