/*
 * Click listener that dismisses the AlertDialog it was built with; customDialog attaches it to
 * that dialog's text button.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class ButtonDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ButtonDismissListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
