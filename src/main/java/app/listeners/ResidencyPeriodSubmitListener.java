/*
 * Submits the residency-period form. The click adds the reason, updated date, device string and
 * AwcCode to activity.params, checks the end date and reason, then shows the progress dialog and
 * queues updateResidencyFfDetail. The reply is judged by the repository's last status code: for
 * "201", the exact recorded-successfully text gets a success dialog and a toast, and any other
 * text gets only a toast. Any other code gets a "Status" dialog. Each reply path posts a task to
 * run one second later.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.ResidencyUpdateCallback;
import console.ConsoleLogger;
import ui.ViewHelper;

public final class ResidencyPeriodSubmitListener implements View.OnClickListener {
  public final UpdateResidencyPeriodActivity activity;

  public ResidencyPeriodSubmitListener(
      final UpdateResidencyPeriodActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(
      View v) {
    // Params are filled before validation, so each click overwrites these keys even when a message
    // is shown and nothing is sent.
    activity.params.put("resperiodreason", activity.binding.reasonSpinner.getSelectedItem().toString());
    activity.params.put("updatedtodate", activity.stateIdOther);


    // Device string in the form manufacturer-model-ip.
    activity.params.put("SupIpAddress", activity.manufacturer + "-" + activity.model + "-" + activity.ipAddress);
    activity.params.put("AwcCode", Long.valueOf(activity.benId));

    // The end date is checked before the reason; the first failure shows its message and no
    // request is made.
    if (ConsoleLogger.isEmpty(activity.binding.endDateInput))
      activity.customDialog("Please Enter end date");
    else if (ViewHelper.selectedItemEquals(activity.binding.reasonSpinner, "Select Reason"))
      activity.customDialog("Please select Reason");
    else {
      // The progress dialog is shown only after both checks pass, just before the request is
      // queued.
      activity.progressDialog.show();
      PmmvyApiClient repository = activity.repository;
      FaceAuthErrorListener listener = new FaceAuthErrorListener() {
          @Override
          public final void onError(
              String message) {
            activity.unusedText = message;
            // The status code is compared as a string, so only the exact text "201" takes this
            // branch.
            if (activity.repository.lastStatusCode.equals("201")) {
              if (activity.unusedText.equals("AWW/ASHA Residency Period Details Recorded Successfully")) {


                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                    android.R.style.Theme_Material_Dialog_Alert);

                LayoutInflater inflater = activity.getLayoutInflater();
                // The success path inflates custom_alert_dialog2, while the status path below uses
                // custom_alert_dialog.
                View dialogView = inflater.inflate(R.layout.custom_alert_dialog2, null);

                TextView textDialog = dialogView.findViewById(R.id.text_dialog);
                textDialog.setText("Residency Period Details Recorded Successfully.");

                ImageButton btnDialogIv = dialogView.findViewById(R.id.btn_dialog_iv);
                Button btnDialog = dialogView.findViewById(R.id.btn_dialog);

                builder.setView(dialogView);
                // With cancelling off, back presses and outside touches do not close the dialog;
                // only the two button listeners act on it.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.show();

                btnDialogIv.setOnClickListener(new ResidencyMainNavListener(activity, dialog));
                btnDialog.setOnClickListener(new ResidencyDialogListener(activity, dialog));


                dialog.show();
                Toast.makeText(activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();

              } else {
                // A 201 reply with any other message gets this toast, which echoes the message,
                // and no dialog.
                Toast.makeText(activity.getApplicationContext(), "nothing to do " + activity.unusedText, Toast.LENGTH_LONG).show();
              }
              // Posted for both 201 outcomes, one second after the reply is handled.
              new Handler().postDelayed(new androidx.activity.e_2(29, ResidencyPeriodSubmitListener.this), 1000); // Delay in milliseconds (1 second)

            } else {
              // Example: a reply of "Invalid date" is shown as "Status  Invalid date", with two
              // spaces.
              String statusText = "Status  " + activity.unusedText;
              AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                  android.R.style.Theme_Material_Dialog_Alert);

              LayoutInflater inflater = activity.getLayoutInflater();
              View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);

              TextView textDialog = dialogView.findViewById(R.id.text_dialog);
              textDialog.setText(statusText);

              ImageButton btnDialogIv = dialogView.findViewById(R.id.btn_dialog_iv);
              Button btnDialog = dialogView.findViewById(R.id.btn_dialog);

              builder.setView(dialogView);
              builder.setCancelable(false);
              AlertDialog dialog = builder.create();
              dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
              dialog.show();

              btnDialogIv.setOnClickListener(new ResidencyStatusCloseListener(activity, dialog));
              btnDialog.setOnClickListener(new ResidencyStatusOkListener(activity, dialog));

              dialog.show();
              new Handler().postDelayed(new DelayedDismissTask(27, ResidencyPeriodSubmitListener.this), 1000); // Delay in milliseconds (1 second)
            }
          }
        };
      System.out.println("Update FF Residency Period ..............................");
      // The repository keeps the same listener that the ResidencyUpdateCallback wrapper receives.
      repository.pendingCallback = listener;
      repository.api.updateResidencyFfDetail(activity.decryptedAuthToken, activity.userId, activity.userType,
        activity.params).enqueue(new ResidencyUpdateCallback(repository, listener));
    }
  }
}
