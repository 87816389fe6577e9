package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener that dismisses the dialog it was built with. Dismissing a dialog that is not
 * showing has no effect.
 */
public final class DismissClickListener implements View.OnClickListener{
    public final AlertDialog dialog;

   public DismissClickListener(AlertDialog dialog) {
       this.dialog = dialog;
   }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
