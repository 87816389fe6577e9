/*
 * Handles a dialog's OK button: it starts MainActivity2 with the given intent flags, finishes
 * VerifyActivity, then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

public final class VerifyDialogOkListener implements View.OnClickListener {
   public final VerifyActivity activity;
   public final AlertDialog dialog;

   public VerifyDialogOkListener(VerifyActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, MainActivity2.class);
      intent.addFlags(335544320);
      // The new activity starts before finish(), and the dialog is dismissed last, while its
      // owning activity is already finishing.
      this.activity.startActivity(intent);
      this.activity.finish();
      this.dialog.dismiss();
   }
}
