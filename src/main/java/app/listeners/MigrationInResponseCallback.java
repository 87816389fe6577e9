/*
 * Handles the server reply to a Migration In request from UpdateMigrationInActivity, storing the
 * reply text in pendingCode and choosing one of three dialogs. A 200 status with the exact text
 * "Recorded for Migration In" shows a success dialog whose button uses
 * MigrationDismissClickListener. A 200 status with any other text goes to the activity's
 * customDialog. Any other status shows the text in a dialog whose button uses
 * MigrationInHomeDialogListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.beneficiary.FaceAuthErrorListener;
import app.dialog.UiHelper;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

public final class MigrationInResponseCallback implements FaceAuthErrorListener {
    public final UpdateMigrationInActivity activity;

    public MigrationInResponseCallback(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        activity.pendingCode = response;
        // The status is read from apiRepository.lastStatusCode, shared state that must hold this
        // request's code when the callback runs.
        if (activity.apiRepository.lastStatusCode.equals("200")) {
            if (activity.pendingCode.equals("Recorded for Migration In")) {
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                TextView textView = (TextView) view.findViewById(R.id.text_dialog);
                Button button = (Button) view.findViewById(R.id.btn_dialog);
                AlertDialog dialog = UiHelper.buildDialog(builder, view, false, textView,
                        "Request for Migration In has been recorded successfully.");
                // The no-title feature is requested before the dialog's first show, because window
                // features have to be requested before the dialog's content is set up.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                button.setOnClickListener(new MigrationDismissClickListener(activity, dialog));
                dialog.show();
            } else {
                activity.customDialog("Message = " + activity.pendingCode);
            }
        } else {
            String message = "Status  " + activity.pendingCode;
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            TextView textView = (TextView) view.findViewById(R.id.text_dialog);
            Button button = (Button) view.findViewById(R.id.btn_dialog);
            AlertDialog dialog = UiHelper.buildDialog(builder, view, false, textView, message);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            button.setOnClickListener(new MigrationInHomeDialogListener(activity, dialog));
            dialog.show();
        }
    }
}
