/*
 * Click handler for a confirmation dialog in FRSListActivity that sends the activity's
 * requestParams to apiService.updateFrsDetail. It closes the dialog right after issuing the call,
 * before any reply arrives. The reply callback stores the result text in frsSuccess. Using
 * apiService.lastStatusCode, it then either confirms success by recreating the activity or reports
 * the status, and each branch schedules the progress dismissal.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.FaceAuthErrorListener;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

public final class FrsUpdateClickListener implements View.OnClickListener {

    public final FRSListActivity activity;
    public final AlertDialog dialog;

    public FrsUpdateClickListener(FRSListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog.show();

        activity.apiService.updateFrsDetail(
                activity.decryptedToken,
                activity.userId,
                "false",
                activity.userType,
                activity.requestParams,
                new FaceAuthErrorListener() {
                    @Override
                    public void onError(String result) {
                        activity.frsSuccess = result;

                        // The status code comes from apiService.lastStatusCode, not from the
                        // callback, so it must already hold this request's code when onError runs.
                        if (activity.apiService.lastStatusCode.equals("200")) {
                            Toast.makeText(activity.getApplicationContext(), "initiated...", Toast.LENGTH_LONG).show();
                            // Only this exact message counts as success. Any other text with a 200
                            // status is shown in a toast, and the screen is left as it is.
                            if (activity.frsSuccess.equals("Beneficiary FRS Detail updated Successfully")) {
                                activity.progressDialog.dismiss();
                                activity.recreate();
                                Toast.makeText(activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(
                                        activity.getApplicationContext(),
                                        "nothing to do " + activity.frsSuccess,
                                        Toast.LENGTH_LONG
                                ).show();
                            }

                            Handler handler = new Handler();
                            handler.postDelayed(() -> activity.progressDialog.dismiss(), 1000);
                        } else {
                            FRSListActivity.showResultDialog(activity, "Status " + activity.frsSuccess);
                            Handler handler = new Handler();
                            // FrsUpdateClickListener.this passes the outer listener, not the
                            // anonymous callback, to the task posted with index 5.
                            handler.postDelayed(new DelayedDismissTask(5, FrsUpdateClickListener.this), 1000);
                        }
                    }
                }
        );

        dialog.dismiss();
    }
}
