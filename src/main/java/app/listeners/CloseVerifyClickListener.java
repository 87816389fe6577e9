/*
 * Records that a closure was not carried out: on click it sends a "NotClose" status with the
 * selected reason and a device string, then dismisses the dialog at once. Only when the
 * repository's last status code is "200" does the reply send the user back to MainActivity2 and
 * finish this screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

import app.beneficiary.FaceAuthErrorListener;
import logging.LogHelper;

public final class CloseVerifyClickListener implements View.OnClickListener {
    public final VerifyClosureActivity activity;
    public final AlertDialog dialog;

    public CloseVerifyClickListener(
        final VerifyClosureActivity activity,
        AlertDialog dialog
    ) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override
    public final void onClick(
        View view
    ) {

      // The device string has the form manufacturer-model-ip.
      activity.beneficiaryRepository.updateClosureStatus(activity.decodedAuthToken, activity.userId, activity.selectedReasonPosition, "NotClose", activity.deviceManufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress, new FaceAuthErrorListener() {
        @Override
        public final void onError(
            String message
        ) {
          activity.fallbackValueN = message;

          LogHelper.printLabeled("Status ...", message, System.out);
          // Any other status code leaves the user on this screen with only the logged message.
          if (activity.beneficiaryRepository.lastStatusCode.equals("200")) {

            Intent intent = new Intent(activity, MainActivity2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
          }
        }
      });

      // Runs right after queuing the request, before any reply arrives.
      dialog.dismiss();
    }
  }
