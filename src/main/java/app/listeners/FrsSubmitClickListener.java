/*
 * Sends the FRS update request when the confirm button is clicked and handles the single reply.
 * The reply message is stored on the activity, and the service's last status code picks the path.
 * On "200" the progress dialog closes, and the screen reloads only if the message matches the
 * exact success text. On any other code a result dialog shows the status, and a runnable is posted
 * one second later.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.FaceAuthErrorListener;
import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

public final class FrsSubmitClickListener implements View.OnClickListener {
    public final FRSListActivity activity;
    public final AlertDialog dialog;

    public FrsSubmitClickListener(FRSListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Shown before the request so it covers the wait, but this listener dismisses it only on
        // the "200" path.
        activity.progressDialog.show();
        // The reply comes through onError even on success, so its message is treated as the
        // outcome text in every case.
        activity.apiService.updateFrsDetail(activity.decryptedToken, activity.userId, "false", activity.userType, activity.requestParams, new FaceAuthErrorListener() {
            @Override
            public final void onError(String message) {
                activity.frsSuccess = message;
                // The status is read from the service's field, not the callback, so the service
                // must set lastStatusCode before it calls back.
                if (activity.apiService.lastStatusCode.equals("200")) {
                    Toast.makeText(activity.getApplicationContext(),"initiated...",Toast.LENGTH_LONG).show();
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    // The match is exact and case-sensitive; any other text, even one extra
                    // trailing character, shows the "nothing to do" toast and keeps the screen as
                    // it is.
                    if (activity.frsSuccess.equals("Beneficiary FRS Detail updated Successfully")) {
                        activity.recreate();
                        Toast.makeText(activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "nothing to do " + activity.frsSuccess, Toast.LENGTH_LONG).show();
                    }
                } else {
                    String fail = "Status "+ activity.frsSuccess;
                    FRSListActivity.showResultDialog(activity, fail);
                    // Posted 1000 ms later on a new Handler, built from code 7 and this listener.
                    new Handler().postDelayed(new androidx.activity.r_2(7, FrsSubmitClickListener.this), 1000);
                }

            }
        });
        // Runs as soon as updateFrsDetail returns, without waiting for the reply.
        dialog.dismiss();
    }
}
