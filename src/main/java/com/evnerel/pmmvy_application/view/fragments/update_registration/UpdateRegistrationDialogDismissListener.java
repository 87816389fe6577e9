/*
 * Click listener that dismisses the framework AlertDialog it holds;
 * UpdateRegistrationDetailFragment attaches it to its message dialog's image button.
 */
package com.evnerel.pmmvy_application.view.fragments.update_registration;

import android.app.AlertDialog;
import android.view.View;

public final class UpdateRegistrationDialogDismissListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public UpdateRegistrationDialogDismissListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
