/*
 * Submits face-authentication details with correction when the dialog's submit button is pressed.
 * It shows the progress dialog, builds a FaceAuthErrorListener and stores it as the client's
 * pendingCallback. It then enqueues correctFaceAuthDetail with the decrypted token, user id, user
 * type and activity.requestParams, wrapping the listener in a FaceAuthCorrectionCallback. The
 * dialog is dismissed right after enqueuing, and the listener handles the reply later.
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
import app.listeners.DelayedRunnable;

import java.util.HashMap;

/**
 * Click listener for Face Auth Correction submit button.
 */
public final class FaceAuthCorrectionClickListener2 implements View.OnClickListener {

    public final FFFaceAuthWithCorrectionActivity activity;
    public final AlertDialog dialog;

    public FaceAuthCorrectionClickListener2(FFFaceAuthWithCorrectionActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.progressDialog.show();
        PmmvyApiClient apiClient = activity.apiClient;
        String str = activity.decryptedAuthToken;
        String str2 = activity.userId;
        String str3 = activity.userType;
        HashMap<String, Object> hashMap = activity.requestParams;
        FaceAuthErrorListener errorListener = new FaceAuthErrorListener() {
            @Override
            public final void onError(String updatedMsg) {
                // The reply message is stored first so both branches can show it.
                activity.statusMessage = updatedMsg;
                // Any status other than "201" shows "Status " plus the message and posts a delayed
                // runnable, without opening MainActivity2.
                if (!activity.apiClient.lastStatusCode.equals("201")) {
                    FFFaceAuthWithCorrectionActivity.showAlertDialog(activity,
                            "Status " + activity.statusMessage);
                    new Handler().postDelayed(new androidx.activity.n_2(11, FaceAuthCorrectionClickListener2.this), 1000);
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "initiated...", 1).show();
                // Only an exact, case-sensitive match of this message opens MainActivity2. Any
                // other message under status 201 shows a "nothing to do" toast instead.
                if (activity.statusMessage.equals(
                        "AWW/ASHA FaceAuth Details Recorded with Correction Successfully")) {
                    Intent intent = new Intent(activity, MainActivity2.class);
                    activity.startActivity(intent);
                    Toast.makeText(activity.getApplicationContext(), "Data Inserted", 1).show();
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            "nothing to do " + activity.statusMessage, 1).show();
                }
                new Handler().postDelayed(new DelayedRunnable(6, FaceAuthCorrectionClickListener2.this), 1000);
            }
        };
        apiClient.getClass();
        System.out.println("Update FF Face Auth Detail with correction ..............................");
        // pendingCallback is set before the request is enqueued, so it is already in place when
        // the reply arrives.
        apiClient.pendingCallback = errorListener;
        apiClient.api.correctFaceAuthDetail(str, str2, str3, hashMap)
                .enqueue(new FaceAuthCorrectionCallback(apiClient, errorListener));
        // The dialog closes as soon as the request is queued, while the progress dialog stays up
        // until the listener runs.
        dialog.dismiss();
    }
}
