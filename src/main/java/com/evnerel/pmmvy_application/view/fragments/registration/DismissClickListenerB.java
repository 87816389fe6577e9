/*
 * Works the same way as DismissClickListenerA and keeps one AlertDialog for a click handler.
 * showRetryDialog attaches this class to the dialog's text button, so either button closes it.
 */
package com.evnerel.pmmvy_application.view.fragments.registration;

import android.app.AlertDialog;
import android.view.View;

// Dismisses the dialog when clicked
public final class DismissClickListenerB implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListenerB(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
