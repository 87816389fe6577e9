/*
 * Sends the face authentication details held on the activity through its presenter and reports the
 * outcome. The progress dialog is shown first. On a 201 status it is hidden and the screen is
 * recreated or a toast appears; otherwise an alert shows the status and a follow-up task runs one
 * second later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.FaceAuthErrorListener;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

public final class FaceAuthClickListener2 implements View.OnClickListener {
    public final FaceAuthForFFActivity activity;
    public final android.app.AlertDialog dialog;

    public FaceAuthClickListener2(FaceAuthForFFActivity activity, android.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.progressDialog.show();
        activity.ffAuthPresenter.updateFfFaceAuthDetail(activity.decodedAuthToken, activity.userId, activity.userType, activity.requestParams, new FaceAuthErrorListener() {
            @Override
            public final void onError(String str) {
                // The reply text is stored on the activity first because the branches below read
                // it back from there.
                activity.unusedStringC = str;
                // Success is judged by the presenter's last HTTP status, not by the message; only
                // 201 takes this branch.
                if (activity.ffAuthPresenter.lastStatusCode.equals("201")) {
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    // Only this exact message recreates the activity; any other text with a 201 is
                    // shown as a toast.
                    if (activity.unusedStringC.equals("AWW/ASHA FaceAuth Details Recorded Successfully")) {
                        activity.recreate();
                        Toast.makeText(activity.getApplicationContext(), "Data Inserted", 1).show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(),
                                android.support.v4.media.StringOutlines.builderOf("nothing to do ").append(activity.unusedStringC).toString(), 1).show();
                    }
                } else {
                    FaceAuthForFFActivity.showAlertDialog(activity,
                            android.support.v4.media.StringOutlines.builderOf("Status  ").append(activity.unusedStringC).toString());
                    new Handler().postDelayed(new androidx.activity.e_2(9, FaceAuthClickListener2.this), 1000L);
                }
            }
        });
        // Dismissed as soon as the request call returns, without waiting for the reply.
        dialog.dismiss();
    }
}
