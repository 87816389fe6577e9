/*
 * Sends the face-auth correction when a dialog's button is clicked. It shows the progress dialog
 * and sets an error listener on the shared PmmvyApiClient. It then queues correctFaceAuthDetail
 * with the activity's token, user id, user type and request map, and closes the dialog without
 * waiting. When the listener later runs, it reads the client's lastStatusCode and the message it
 * receives, then either opens MainActivity2 or shows the message, and posts a follow-up task after
 * one second.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.FaceAuthCorrectionCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;

public final class FaceAuthCorrectionClickListener implements View.OnClickListener {
    public final FFFaceAuthWithCorrectionActivity activity;
    public final AlertDialog dialog;

  public FaceAuthCorrectionClickListener(FFFaceAuthWithCorrectionActivity fFFaceAuthWithCorrectionActivity, AlertDialog alertDialog) {
      this.activity = fFFaceAuthWithCorrectionActivity;
      this.dialog = alertDialog;
  }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        FFFaceAuthWithCorrectionActivity fFFaceAuthWithCorrectionActivity = this.activity;
        PmmvyApiClient pmmvyApiClient = fFFaceAuthWithCorrectionActivity.apiClient;
        // Despite its name, this listener handles both outcomes. It receives the reply message and
        // branches on the client's lastStatusCode, which must not be null because equals is called
        // on it.
        FaceAuthErrorListener faceAuthErrorListener = new FaceAuthErrorListener() {
            @Override
            public final void onError(String str) {
                Handler handler;
                Runnable runnable;
                FFFaceAuthWithCorrectionActivity fFFaceAuthWithCorrectionActivity = FaceAuthCorrectionClickListener.this.activity;
                fFFaceAuthWithCorrectionActivity.statusMessage = str;
                // Status 201 with exactly the success text opens MainActivity2 and toasts Data
                // Inserted; 201 with any other text toasts that text after nothing to do. Every
                // other status shows the text in an alert after Status and two spaces.
                if (fFFaceAuthWithCorrectionActivity.apiClient.lastStatusCode.equals("201")) {
                    if (FaceAuthCorrectionClickListener.this.activity.statusMessage.equals("AWW/ASHA FaceAuth Details Recorded with Correction Successfully")) {
                        Intent intent = new Intent(FaceAuthCorrectionClickListener.this.activity, MainActivity2.class);
                        FaceAuthCorrectionClickListener.this.activity.startActivity(intent);
                        // Toast duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(FaceAuthCorrectionClickListener.this.activity.getApplicationContext(), "Data Inserted", 1).show();
                    } else {
                        Toast.makeText(FaceAuthCorrectionClickListener.this.activity.getApplicationContext(), android.support.v4.media.StringOutlines.builderOf("nothing to do ").append(FaceAuthCorrectionClickListener.this.activity.statusMessage).toString(), 1).show();
                    }
                    handler = new Handler();
                    runnable = new androidx.activity.j_2(7, FaceAuthCorrectionClickListener.this);
                } else {
                    FFFaceAuthWithCorrectionActivity.showAlertDialog(FaceAuthCorrectionClickListener.this.activity, android.support.v4.media.StringOutlines.builderOf("Status  ").append(FaceAuthCorrectionClickListener.this.activity.statusMessage).toString());
                    handler = new Handler();
                    runnable = new DelayedVisibilityTask(5, this);
                }
                // Both branches post their task with a one-second delay. new Handler() binds to
                // the calling thread's Looper, so this must run on a thread that has one.
                handler.postDelayed(runnable, 1000);
            }
        };
        pmmvyApiClient.getClass();
        System.out.println("Update FF Face Auth Detail with correction ..............................");
        // The same listener is kept on the client's pendingCallback field and also handed to
        // FaceAuthCorrectionCallback.
        pmmvyApiClient.pendingCallback = faceAuthErrorListener;
        pmmvyApiClient.api.correctFaceAuthDetail(this.activity.decryptedAuthToken, this.activity.userId, this.activity.userType, this.activity.requestParams).enqueue(new FaceAuthCorrectionCallback(pmmvyApiClient, faceAuthErrorListener));
        // The dialog closes right after the request is queued, while the progress dialog shown
        // earlier stays up.
        this.dialog.dismiss();
    }
}
