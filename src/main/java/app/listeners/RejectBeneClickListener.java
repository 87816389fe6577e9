/*
 * Sends the rejection of a self-registered beneficiary when the confirm button is tapped. It shows
 * the activity's progress dialog and builds a callback that the activity's API client holds as
 * pendingCallback. It queues the reject request with the activity's auth header, user id, remark
 * and device string, then dismisses the confirm dialog at once without waiting for the reply. The
 * callback later reads the client's lastStatusCode and the returned message to choose between
 * reloading the list, a toast or an error dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.support.v4.media.StringOutlines;
import android.view.View;
import android.widget.Toast;

import androidx.activity.j_2;

import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;

import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.RejectionRemarkCallback;

public final class RejectBeneClickListener implements View.OnClickListener {
    public final RejectionBeneListActivity activity;
    public final AlertDialog dialog;

    public RejectBeneClickListener(RejectionBeneListActivity rejectionBeneListActivity, AlertDialog alertDialog) {
        activity = rejectionBeneListActivity;
        dialog=alertDialog;
    }

    @Override
    public final void onClick(View view) {
        activity.progressDialog.show();
        RejectionBeneListActivity rejectionBeneListActivity = activity;
        PmmvyApiClient presenter = rejectionBeneListActivity.presenter;
        String authHeader = rejectionBeneListActivity.authHeader;
        String userId = rejectionBeneListActivity.userId;
        String rejectionRemark = rejectionBeneListActivity.unusedValue;
        String deviceInfo = rejectionBeneListActivity.manufacturer + "-" + rejectionBeneListActivity.deviceModel + "-" + rejectionBeneListActivity.ipAddress;
        FaceAuthErrorListener callback = new FaceAuthErrorListener() {
            @Override
            public void onError(String message) {
                // The message is kept on the activity before any branch, so it is there even on
                // failure.
                RejectBeneClickListener.this.activity.responseMessage = message;
                // Only status 200 counts as success; any other code goes to the error dialog
                // below.
                if (RejectBeneClickListener.this.activity.presenter.lastStatusCode.equals("200")) {
                    Toast.makeText(RejectBeneClickListener.this.activity.getApplicationContext(), "initiated...", Toast.LENGTH_LONG).show();
                    Dialog progressDialog = RejectBeneClickListener.this.activity.progressDialog;
                    // Guarded because the progress dialog may be null or already closed.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        RejectBeneClickListener.this.activity.progressDialog.dismiss();
                    }
                    // Only this exact message reloads the list through recreate; any other text
                    // under status 200 is shown in a toast.
                    if (RejectBeneClickListener.this.activity.responseMessage.equals("Self Registered Beneficiary Rejected Successfully")) {
                        RejectBeneClickListener.this.activity.recreate();
                        Toast.makeText(RejectBeneClickListener.this.activity.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Toast.makeText(RejectBeneClickListener.this.activity.getApplicationContext(), StringOutlines.builderOf("nothing to do ").append(RejectBeneClickListener.this.activity.responseMessage).toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                // On failure the progress dialog is left as it was, and a follow-up task runs one
                // second later.
                RejectionBeneListActivity.showDialog(RejectBeneClickListener.this.activity, StringOutlines.builderOf("Status ").append(RejectBeneClickListener.this.activity.responseMessage).toString());
                new Handler().postDelayed(new j_2(20, RejectBeneClickListener.this), 1000L);
            }
        };
        System.out.println("Update Rejection remark ..............................");
        // Stored before the enqueue, so the client holds the callback ahead of any reply.
        presenter.pendingCallback = callback;
        presenter.api.rejectSelfBeneficiary(authHeader, userId, rejectionRemark, deviceInfo, 2).enqueue(new RejectionRemarkCallback(presenter, callback));
        dialog.dismiss();
    }
}
