/*
 * Approves an immunisation verification when tapped. It hides the approve layout, shows the
 * progress dialog and sends updateImmunVerificationDetail through beneficiaryPresenter with status
 * "approved". The reply text reaches the anonymous FaceAuthErrorListener's onError, is stored in
 * activity.loginName and is judged together with beneficiaryPresenter.lastStatusCode. Each branch
 * posts a DelayedRunnable built with 28 and this listener, run 1000 ms later.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import app.beneficiary.FaceAuthErrorListener;
import app.dialog.UiHelper;

public final class VerifyImmunApproveClickListener implements View.OnClickListener {
    public final VerifyImmunActivity activity;

    public VerifyImmunApproveClickListener(VerifyImmunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hidden before the request so the approve controls can't be tapped again while it runs;
        // nothing here shows them again.
        activity.binding.approveLayout.setVisibility(View.GONE);
        activity.progressDialog.show();
        VerifyImmunActivity a = activity;
        // The arguments are the encoded token, the user id, 0, the encoded beneficiary id,
        // "approved", and a device string joined with hyphens, such as maker-model-ip.
        a.beneficiaryPresenter.updateImmunVerificationDetail(a.encodedToken,
                a.userId,
                0,
                a.encodedBeneficiaryId,
                "approved",
                a.deviceManufacturer + "-" + a.deviceModel + "-" + a.ipAddress, new FaceAuthErrorListener() {
            @Override
            public void onError(String error) {
                activity.loginName = error;
                if (activity.beneficiaryPresenter.lastStatusCode.equals("200")) {
                    // Only this exact message opens the success dialog. Any other text with status
                    // 200 is shown with a "Status" prefix.
                    if (activity.loginName.equals("Application Approved Successfully")) {
                        VerifyImmunActivity a = activity;
                        VerifyImmunActivity verifyActivity = a;
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(a, android.R.style.Theme_Material_Dialog_Alert);
                        View text_entry = a.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                        TextView textDialog = (TextView) text_entry.findViewById(R.id.text_dialog);
                        ImageButton image = (ImageButton) text_entry.findViewById(R.id.btn_dialog_iv);
                        Button dialogButton = (Button) text_entry.findViewById(R.id.btn_dialog);
                        final AlertDialog dialog = UiHelper.showDialog(builder1, (View) text_entry, false, (TextView) textDialog, "Records has been successfully Verified.");
                        dialog.getWindow().requestFeature(1);
                        dialog.show();
                        // The icon and the button each get their own ImmunVerifyHomeListener built
                        // from the same activity and dialog, so both act alike.
                        image.setOnClickListener(new ImmunVerifyHomeListener(verifyActivity, dialog));
                        dialogButton.setOnClickListener(new ImmunVerifyHomeListener(verifyActivity, dialog));
                        new Handler().postDelayed(new DelayedRunnable(28, VerifyImmunApproveClickListener.this), 1000);
                    } else {
                        activity.customDialog("Status  " + activity.loginName);
                        new Handler().postDelayed(new DelayedRunnable(28, VerifyImmunApproveClickListener.this), 1000);
                    }
                } else {
                    // A status other than "200" shows the same "Status" message as a 200 reply
                    // with unexpected text.
                    activity.customDialog("Status  " + activity.loginName);
                    new Handler().postDelayed(new DelayedRunnable(28, VerifyImmunApproveClickListener.this), 1000);
                }
            }
        });
    }
}
