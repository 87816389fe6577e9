/*
 * Handles the server reply to a beneficiary FRS update on FRSListActivity. It stores the message
 * in frsSuccess and checks the status code last recorded on the activity's apiService. A 200 reply
 * shows toasts and reloads the screen on the exact success text. Any other code opens the result
 * dialog with the message.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

import app.beneficiary.FaceAuthErrorListener;

public final class FrsUpdateCallback implements FaceAuthErrorListener {

    public final FRSListActivity activity;

    public FrsUpdateCallback(FRSListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String update) {
        activity.frsSuccess = update;
        if (activity.apiService.lastStatusCode.equals("200")) {
            Toast.makeText(activity.getApplicationContext(), "initiated...", Toast.LENGTH_LONG).show();
            if (activity.frsSuccess.equals("Beneficiary FRS Detail updated Successfully")) {
                activity.progressDialog.dismiss();
                activity.recreate();
                Toast.makeText(activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), "nothing to do " + activity.frsSuccess, Toast.LENGTH_LONG).show();
            }
            // Scheduled on every 200 reply, even after the success branch has already dismissed
            // the dialog.
            new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
        } else {
            FRSListActivity.showResultDialog(activity, "Status " + activity.frsSuccess);
            new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
        }
    }
}
