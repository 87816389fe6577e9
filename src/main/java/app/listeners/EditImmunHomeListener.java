/*
 * Click handler that leaves the immunization edit screen for MainActivity2 and then dismisses the
 * given dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;

public final class EditImmunHomeListener implements View.OnClickListener {
  public final AlertDialog dialog;
  public final EditImmunActivity activity;

  public EditImmunHomeListener(EditImmunActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    Intent intent;
    intent = new Intent(activity, MainActivity2.class);
    // With CLEAR_TOP, if MainActivity2 already runs in the task, the activities above it are
    // closed, so the user returns to it instead of getting a new copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
    dialog.dismiss();
  }
}
