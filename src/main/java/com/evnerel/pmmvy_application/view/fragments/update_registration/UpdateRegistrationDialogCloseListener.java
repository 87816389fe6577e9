/*
 * Click listener that dismisses the framework AlertDialog it holds;
 * UpdateRegistrationDetailFragment attaches it to its message dialog's close button.
 */
package com.evnerel.pmmvy_application.view.fragments.update_registration;

import android.app.AlertDialog;
import android.view.View;

public final class UpdateRegistrationDialogCloseListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public UpdateRegistrationDialogCloseListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
