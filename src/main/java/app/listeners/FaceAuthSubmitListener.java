/*
 * Sends the face-auth update for the activity's user on click and reports the outcome. onClick
 * shows the progress dialog and passes the decoded token, user id, user type and request params to
 * ffAuthPresenter. It then dismisses the given dialog at once without waiting. The reply arrives
 * through the FaceAuthErrorListener, which stores the status text in unusedStringC before acting
 * on lastStatusCode.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.FaceAuthErrorListener;

import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

public final class FaceAuthSubmitListener implements View.OnClickListener {
    public final FaceAuthForFFActivity activity;
    public final AlertDialog dialog;

    public FaceAuthSubmitListener(FaceAuthForFFActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();

        FaceAuthForFFActivity a = this.activity;
        a.ffAuthPresenter.updateFfFaceAuthDetail(a.decodedAuthToken, a.userId, a.userType, a.requestParams, new FaceAuthErrorListener(){

            @Override
            public void onError(String status) {
                activity.unusedStringC = status;
                // Only status code "201" counts as accepted; here the progress dialog is
                // dismissed, and the activity is recreated only when the message matches the exact
                // success text.
                if (activity.ffAuthPresenter.lastStatusCode.equals("201")) {
                    Toast.makeText(activity.getApplicationContext(), "initiated...", 1).show();
                    Dialog dialog = activity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    if (activity.unusedStringC.equals("AWW/ASHA FaceAuth Details Recorded Successfully")) {
                        activity.recreate();
                        // The application context is used, so the toast is not tied to the
                        // activity being recreated.
                        Toast.makeText(activity.getApplicationContext(), "Data Inserted", 1).show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "nothing to do " + activity.unusedStringC, 1).show();
                    }
                } else {
                    // Any other code shows the status in an alert and leaves the progress dialog
                    // as it is; a DeferredDialogDismissRunnable built with this listener is posted
                    // to run one second later.
                    FaceAuthForFFActivity.showAlertDialog(FaceAuthSubmitListener.this.activity, "Status " + activity.unusedStringC);
                    Handler handler = new Handler();
                    Runnable r = new DeferredDialogDismissRunnable(7, FaceAuthSubmitListener.this);
                    handler.postDelayed(r, 1000L);
                }
            }

        });

        this.dialog.dismiss();
    }
}
