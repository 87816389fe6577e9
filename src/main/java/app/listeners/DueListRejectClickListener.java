/*
 * Sends a due-list rejection to the server when the confirm button is tapped, then reacts to the
 * reply. onClick shows the activity's progress dialog and reads the token, user id, user type and
 * rejectParams from DueListActivity. It then enqueues updateDueListBeneficiary with an anonymous
 * FaceAuthErrorListener and dismisses the confirm dialog without waiting. The reply reaches
 * onError as a message string, which is stored in activity.sessionToken and judged together with
 * apiService.lastStatusCode.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.DueListActivity;

import java.util.HashMap;

import app.beneficiary.DueListUpdateCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.dialog.UiHelper;

public final class DueListRejectClickListener implements View.OnClickListener {
    public final DueListActivity activity;
    private final AlertDialog dialog;

    public DueListRejectClickListener(DueListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Shown before the request is enqueued; nothing in this method hides it again.
        activity.progressDialog.show();
        DueListActivity a = activity;
        PmmvyApiClient apiService = a.apiService;
        String encryptedAuthToken = a.encryptedAuthToken;
        String userId = a.userId;
        String userType = a.userType;
        HashMap<String, Object> rejectParams = a.rejectParams;
        // Status "200" with the exact rejected-successfully text opens the rejection dialog,
        // status "200" with any other text only shows a toast, and any other status shows a
        // "Status" message dialog.
        FaceAuthErrorListener callback = new FaceAuthErrorListener() {
            @Override
            public void onError(String error) {
                activity.sessionToken = error;
                if (activity.apiService.lastStatusCode.equals("200")) {
                    Toast.makeText(activity.getApplicationContext(),
                                    "initiated...", Toast.LENGTH_LONG)
                            .show();
                    if (activity.sessionToken.equals("Due List Bene Rejected Successfully")) {
                        DueListActivity a = activity;
                        AlertDialog.Builder builder = new AlertDialog.Builder(a, android.R.style.Theme_Material_Dialog_Alert);
                        View text_entry = a.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
                        TextView textDialog = (TextView) text_entry.findViewById(R.id.text_dialog);
                        ImageButton image = (ImageButton) text_entry.findViewById(R.id.btn_dialog_iv);
                        Button dialogButton = (Button) text_entry.findViewById(R.id.btn_dialog);
                        final AlertDialog dialog1 = UiHelper.showDialog(builder, (View) text_entry, false, (TextView) textDialog, "The Beneficiary from Due List of Potential Beneficiaries from POSHAN Tracker has been Rejected by Field Functionary(AWW/ASHA)");
                        dialog1.getWindow().requestFeature(1);
                        dialog1.show();
                        // The close icon and the button get different listeners,
                        // DueListRecreateDismissClickListener and RecreateDialogListener, and both
                        // hold the activity and this dialog.
                        image.setOnClickListener(new DueListRecreateDismissClickListener(a, dialog1));
                        dialogButton.setOnClickListener(new RecreateDialogListener(a, dialog1));
                        dialog1.show();
                        Toast.makeText(activity.getApplicationContext(),
                                        "Data Inserted", Toast.LENGTH_LONG)
                                .show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(),
                                        "nothing to do " + activity.sessionToken, Toast.LENGTH_LONG)
                                .show();
                    }
                    // Both status branches post a runnable built with 5 and this listener, which
                    // runs 1000 ms later on the current thread's handler.
                    new Handler().postDelayed(new androidx.activity.r_2(5, DueListRejectClickListener.this), 1000);
                } else {
                    DueListActivity.showMessageDialog(activity, "Status " + activity.sessionToken);
                    new Handler().postDelayed(new androidx.activity.e_2(5, DueListRejectClickListener.this), 1000);
                }
            }
        };
        System.out.println("Update Due list Detail ..............................");
        // The same listener is kept on apiService.pendingCallback and is also handed, with
        // apiService, to the DueListUpdateCallback that receives the response.
        apiService.pendingCallback = callback;
        apiService.api.updateDueListBeneficiary(encryptedAuthToken, userId, userType, rejectParams).enqueue(new DueListUpdateCallback(apiService, callback));
        // The confirm dialog closes while the request is still in flight; the progress dialog
        // stays up.
        dialog.dismiss();
    }
}
