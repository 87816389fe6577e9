/*
 * Closes the AlertDialog it was built with whenever the view it is attached to is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public DismissDialogListener(final AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View v) {
    dialog.dismiss();
  }
}
