/*
 * Handles a migration status message passed to UpdateMigrationActivity through the
 * FaceAuthErrorListener interface. The message is stored in selectedName, and the repository's
 * last status code decides the reply. On "200", a success dialog appears only when the message is
 * exactly the migration-out text. On any other code, a dialog shows "Status  " followed by the
 * message. Each dialog is built with UiHelper.showDialog from an inflated layout, and its button
 * gets a listener holding the activity and the dialog, with a different listener type in each
 * branch.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

import app.beneficiary.FaceAuthErrorListener;
import app.dialog.UiHelper;

public final class MigrationStatusCallback implements FaceAuthErrorListener {


    public final UpdateMigrationActivity activity;


    public MigrationStatusCallback(UpdateMigrationActivity activity) {

        this.activity = activity;
    }


     @Override
     public void onError(String errMessage) {


         StringBuilder status;
         UpdateMigrationActivity activity = this.activity;
         // Stored before branching, so both the comparison and the status text below read the
         // message from the activity.
         activity.selectedName = errMessage;
         // lastStatusCode must be non-null here, because equals is called on it.
         if (activity.repository.lastStatusCode.equals("200")) {
            // The comparison is exact, including the double space, so any other message under code
            // "200" shows no dialog at all.
            if (this.activity.selectedName.equals("Recorded  for Migration Out")) {
                activity = this.activity;
                final AlertDialog.Builder migrationDialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                final View migrationDialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                TextView message = (TextView)migrationDialogView.findViewById(R.id.text_dialog);
                Button okBtn = (Button)migrationDialogView.findViewById(R.id.btn_dialog);
                // The builder, the inflated view, the false flag, the TextView and the text all go
                // to the helper, and the dialog it returns is the one shown and passed to the
                // button listener.
                AlertDialog dialog = UiHelper.showDialog(migrationDialog, migrationDialogView, false, message, "Request for Migration out has been recorded successfully.");
                Window window = dialog.getWindow();
                window.requestFeature(1);
                dialog.show();
                okBtn.setOnClickListener(new MigrationToMainAltListener(activity, dialog));
                dialog.show();
            }
         } else {
            status = android.support.v4.media.StringOutlines.builderOf("Status  ");
            // The server message is appended after the "Status  " prefix, and the finished string
            // becomes the dialog text.
            status.append(this.activity.selectedName);
            String succMessage = status.toString();
            activity = this.activity;
            final AlertDialog.Builder successDialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            final View successDialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            final TextView dialogTitle = successDialogView.findViewById(R.id.text_dialog);
            Button successBtn = successDialogView.findViewById(R.id.btn_dialog);
            AlertDialog dialog = UiHelper.showDialog(successDialog, successDialogView, false, dialogTitle, succMessage);
            Window window = dialog.getWindow();
            window.requestFeature(1);
            dialog.show();
            successBtn.setOnClickListener(new MigrationToMainListener(activity, dialog));
            dialog.show();
         }

      }
}
