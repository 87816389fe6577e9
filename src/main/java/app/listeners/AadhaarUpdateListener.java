/*
 * Handles a confirm click that sends a pre-registered beneficiary's Aadhaar details to the server
 * and then acts on the reply. onClick shows the activity's progress dialog and builds a result
 * handler. It stores that handler on the activity's api client as pendingCallback and enqueues
 * addPreRegAadhaarDetails with an AadhaarUpdateCallback that wraps the same handler. A status of
 * 200 with the exact success message shows the success dialog. Only when isSubmitting is set, a
 * second request, updateFaceAuthDetail, follows with its own handler. The activity's sessionKey
 * holds the latest server message, and both stages share its progressDialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.AadhaarUpdateCallback;

public final class AadhaarUpdateListener implements View.OnClickListener {

    public final AddAadhaarForPreRegBenActivity activity;
    public final AlertDialog dialog;

    public AadhaarUpdateListener(AddAadhaarForPreRegBenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Shown before the request so the user sees progress. Each result path in the handlers
        // below dismisses it after a one-second delay.
        activity.progressDialog.show();

        PmmvyApiClient presenter = activity.presenter;
        FaceAuthErrorListener updateListener = new FaceAuthErrorListener() {
            @Override
            public void onError(String update) {
                activity.sessionKey = update;
                if (activity.presenter.lastStatusCode.equals("200")) {
                    // Only this exact text counts as success. A 200 with any other message only
                    // closes the progress dialog.
                    if (activity.sessionKey.equals("Pre Register Beneficiary Details updated Successfully")) {
                        AddAadhaarForPreRegBenActivity.showSuccessDialog(activity);

                        if (activity.isSubmitting) {
                            activity.progressDialog.show();

                            // The face-auth request reuses the same token, user id and user type,
                            // and sends the activity's formData. Its success status is 201, not
                            // 200.
                            activity.presenter.updateFaceAuthDetail(
                                    activity.encryptedToken,
                                    activity.userId,
                                    activity.userType,
                                    activity.formData,
                                    new FaceAuthErrorListener() {
                                        @Override
                                        public void onError(String face) {
                                            activity.sessionKey = face;
                                            if (activity.presenter.lastStatusCode.equals("201")) {
                                                if (activity.sessionKey.equals("Beneficiary FaceAuth Details Recorded Successfully")) {
                                                    Toast.makeText(activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(activity.getApplicationContext(), "nothing to do " + activity.sessionKey, Toast.LENGTH_LONG).show();
                                                }
                                                // The recreate runs only after a 201 reply, together
                                                // with the delayed dismiss, so the screen reloads
                                                // one second after the toast.
                                                new Handler().postDelayed(() -> {
                                                    activity.progressDialog.dismiss();
                                                    activity.recreate();
                                                }, 1000L);
                                            } else {
                                                new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                                            }
                                        }
                                    });
                        } else {
                            // Without a face-auth request the dialog closes here. The nested
                            // handler schedules its own dismiss.
                            new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                        }
                    } else {
                        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                    }
                } else {
                    // Any status other than 200 shows the server message behind a Status prefix
                    // and skips the face-auth step.
                    activity.customDialog("Status  " + activity.sessionKey);
                    new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                }
            }
        };
        System.out.println("Update Aadhaar for pre registered beneficiary ..............................");
        // The handler is stored on the client and also passed into AadhaarUpdateCallback before
        // the call is enqueued.
        presenter.pendingCallback = updateListener;
        presenter.api.addPreRegAadhaarDetails(activity.encryptedToken, activity.userType, activity.userId, activity.requestParams)
                .enqueue(new AadhaarUpdateCallback(presenter, updateListener));

        // The confirmation dialog closes right after the request is handed to enqueue, not from
        // the reply handler.
        dialog.dismiss();
    }
}
