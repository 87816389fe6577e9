/*
 * Click handler that finishes the immunization edit activity and then dismisses the given dialog,
 * so one tap closes both the dialog and the screen behind it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;

public final class FinishAndCloseDialogListener implements View.OnClickListener {
  public final EditImmunActivity activity;
  public final AlertDialog dialog;

  public FinishAndCloseDialogListener(EditImmunActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
    dialog.dismiss();
  }
}
