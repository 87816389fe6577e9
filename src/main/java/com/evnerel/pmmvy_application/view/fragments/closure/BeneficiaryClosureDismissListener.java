/*
 * Click listener that closes the alert dialog it was built with; the closure fragment attaches it
 * to its message dialog's close icon.
 */
package com.evnerel.pmmvy_application.view.fragments.closure;

import android.app.AlertDialog;
import android.view.View;

public final class BeneficiaryClosureDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public BeneficiaryClosureDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
