/*
 * Click listener that dismisses the framework AlertDialog it was built with; Report3Fragment
 * attaches it to its message dialog's close button.
 */
package com.evnerel.pmmvy_application.view.fragments.reports;

import android.app.AlertDialog;
import android.view.View;

public final class Report3DialogCloseListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public Report3DialogCloseListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }
}
