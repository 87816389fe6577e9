/*
 * Starts face authentication for an AWW/ASHA worker when clicked. It shows the activity's progress
 * dialog, passes the token, user id, user type and request parameters to the presenter, and closes
 * the given dialog right away without waiting for the reply. The presenter's callback judges the
 * outcome from its lastStatusCode together with the message payload.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.FaceAuthErrorListener;

import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

public final class FaceAuthStartClickListener implements View.OnClickListener {

    private final FaceAuthForFFActivity activity;
    private final AlertDialog dialog;

    public FaceAuthStartClickListener(FaceAuthForFFActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog.show();
        activity.ffAuthPresenter.startFaceAuth(activity.decodedAuthToken,
                activity.userId, activity.userType, activity.requestParams,
                new FaceAuthErrorListener() {
                    @Override
                    public void onError(String payload) {
                        // The payload is saved on the activity for every outcome, and the checks
                        // below read it from there.
                        activity.unusedStringC = payload;
                        // 201 is the success status here; within this callback the progress dialog
                        // is dismissed only on this branch.
                        if (activity.ffAuthPresenter.lastStatusCode.equals("201")) {
                            Toast.makeText(activity.getApplicationContext(), "initiated...", Toast.LENGTH_LONG).show();
                            if (activity.progressDialog != null &&
                                    activity.progressDialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                            if (activity.unusedStringC.equals("AWW/ASHA FaceAuth Details Recorded Successfully")) {
                                Toast.makeText(activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
                                // recreate rebuilds the activity, so the screen reloads after the
                                // record is inserted.
                                activity.recreate();
                            } else {
                                Toast.makeText(activity.getApplicationContext(), "nothing to do " + activity.unusedStringC, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            FaceAuthForFFActivity.showAlertDialog(activity, "Status " + activity.unusedStringC);
                            new android.os.Handler().postDelayed(
                                    () -> {
                                    }, 1000);
                        }
                    }
                });
        dialog.dismiss();
    }
}
