/*
 * Save handler for adding an Aadhaar to a pre-registered beneficiary. It shows the progress
 * dialog, sends the activity's requestParams to the server and dismisses the confirmation dialog
 * right away. The reply text is stored in the activity's sessionKey. A 200 status with the
 * expected message shows a success dialog and, if the activity is submitting, sends face-auth
 * details in a second request. Most outcomes post a follow-up task one second later. A non-200
 * status shows the status text in a dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.AadhaarUpdateCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.listeners.DelayedRunnable;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

public final class PreRegAadhaarSaveListener implements View.OnClickListener {

    public final AddAadhaarForPreRegBenActivity activity;
    public final AlertDialog dialog;

    public PreRegAadhaarSaveListener(AddAadhaarForPreRegBenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        activity.progressDialog.show();
        PmmvyApiClient presenter = activity.presenter;
        FaceAuthErrorListener listener = new FaceAuthErrorListener() {
                    @Override
                    public void onError(String error) {
                        // Despite the method name, this receives the server message on success and
                        // on failure alike, and it is compared against fixed texts.
                        activity.sessionKey = error;
                        if (activity.presenter.lastStatusCode.equals("200")) {
                            // A 200 status with any other message shows nothing and posts no
                            // follow-up.
                            if (activity.sessionKey.equals("Pre Register Beneficiary Details updated Successfully")) {
                                AddAadhaarForPreRegBenActivity.showSuccessDialog(activity);
                                // isSubmitting decides whether face-auth details are also sent
                                // once the Aadhaar update has succeeded.
                                if (activity.isSubmitting) {
                                    activity.progressDialog.show();
                                    // This second request reuses the token, user id and user type,
                                    // but sends formData instead of requestParams, and its success
                                    // status is 201, not 200.
                                    activity.presenter.updateFaceAuthDetail(
                                            activity.encryptedToken,
                                            activity.userId,
                                            activity.userType,
                                            activity.formData,
                                            new FaceAuthErrorListener() {
                                                @Override
                                                public void onError(String error) {
                                                    activity.sessionKey = error;
                                                    // On 201, a toast reports the outcome whatever the
                                                    // message, and then one follow-up is posted. Any
                                                    // other status posts a different follow-up.
                                                    if (activity.presenter.lastStatusCode.equals("201")) {
                                                        if (activity.sessionKey.equals("Beneficiary FaceAuth Details Recorded Successfully")) {
                                                            Toast.makeText(activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
                                                        } else {
                                                            Toast.makeText(activity.getApplicationContext(), "nothing to do " + (activity.sessionKey), Toast.LENGTH_LONG).show();
                                                        }
                                                        Handler mHandler = new Handler();
                                                        mHandler.postDelayed(new DelayedRunnable(3, PreRegAadhaarSaveListener.this), 1000);
                                                    } else {

                                                        Handler mHandler = new Handler();
                                                        mHandler.postDelayed(new androidx.activity.n_2(8, PreRegAadhaarSaveListener.this), 1000);
                                                    }
                                                }
                                            }
                                    );

                                }
                                // Posted whether or not the face-auth request was started, so on
                                // the submitting path this task and one from the second reply are
                                // both scheduled.
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new androidx.activity.j_2(3, PreRegAadhaarSaveListener.this), 1000);

                            }
                        } else {
                            activity.customDialog("Status  " + (activity.sessionKey));
                            Handler mHandler = new Handler();
                            // The non-200 path posts its own follow-up one second after showing
                            // the status dialog.
                            mHandler.postDelayed(new DeferredActionRunnable(1, PreRegAadhaarSaveListener.this), 1000);
                        }
                    }
                };
        System.out.println("Update Aadhaar for pre registered beneficiary ..............................");
        // The same listener is set as the client's pending callback and is also given to
        // AadhaarUpdateCallback for the enqueued call.
        presenter.pendingCallback = listener;
        presenter.apiService.addPreRegAadhaarDetails(
                activity.encryptedToken,
                activity.userType,
                activity.userId,
                activity.requestParams
        ).enqueue(new AadhaarUpdateCallback(presenter, listener));

        // The dialog is dismissed right after enqueueing, before any reply has arrived.
        dialog.dismiss();
    }
}
