/*
 * Approves a beneficiary from VerifyActivity. The click hides the approve button, shows the
 * progress dialog, and calls updateVerificationDetail with reason id 0 and the status "approved".
 * If the first beneficiary is marked immunized, updateImmunVerificationDetail is then called with
 * the same arguments, without waiting for the first reply. Each reply string is stored in
 * activity.userName and judged using the repository's lastStatusCode. Because both replies write
 * that same field, whichever callback runs later overwrites the other's text.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

import app.beneficiary.FaceAuthErrorListener;
import app.dialog.UiHelper;

public final class VerifyApproveClickListener implements View.OnClickListener {
    public final VerifyActivity activity;

    public VerifyApproveClickListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hiding the button first takes it off screen, so it cannot be tapped again while this
        // approval is in progress.
        activity.binding.approveButton.setVisibility(View.GONE);
        activity.progressDialog.show();

        VerifyActivity activity1 = activity;

        // The device argument is manufacturer, model and IP joined by hyphens.
        activity1.repository.updateVerificationDetail(
                activity1.decryptedAuthToken,
                activity1.userId,
                0,
                activity1.decodedBeneficiaryId,
                "approved",
                (activity1.deviceManufacturer + "-" + activity1.deviceModel) + "-" + activity1.ipAddress,
                new FaceAuthErrorListener() {
                    @Override
                    public void onError(String s) {
                        // userName receives the server's reply text here.
                        activity.userName = s;

                        // Success needs both status "200" and the exact text "Application Approved
                        // Successfully". A 200 status with any other text takes no action in this
                        // callback.
                        if (activity.repository.lastStatusCode.equals("200")) {
                            if (activity.userName.equals("Application Approved Successfully")) {

                                VerifyActivity activity2 = VerifyApproveClickListener.this.activity;

                                AlertDialog.Builder builder =
                                        new AlertDialog.Builder(activity2, android.R.style.Theme_Material_Dialog_Alert);
                                LayoutInflater inflater = activity2.getLayoutInflater();
                                View dialogView =
                                        inflater.inflate(R.layout.custom_alert_dialog2, null);
                                TextView textView = dialogView.findViewById(R.id.text_dialog);
                                ImageButton imageButton = dialogView.findViewById(R.id.btn_dialog_iv);
                                Button button = dialogView.findViewById(R.id.btn_dialog);

                                // The confirmation dialog is built from custom_alert_dialog2 with
                                // its text set through UiHelper.showDialog. Its image button and
                                // its OK button each get a listener that holds the dialog.
                                AlertDialog alertDialog = UiHelper.showDialog(
                                        builder,
                                        dialogView,
                                        false,
                                        textView,
                                        "Records has been successfully Verified."
                                );

                                alertDialog.getWindow().requestFeature(1);
                                alertDialog.show();

                                imageButton.setOnClickListener(
                                        new VerifyCloseListener(
                                                activity2,
                                                alertDialog
                                        )
                                );

                                button.setOnClickListener(
                                        new VerifyDialogOkListener(
                                                activity2,
                                                alertDialog
                                        )
                                );

                                // The same m runnable with 24 is posted one second later, both on
                                // approval here and on any non-200 status below.
                                new Handler().postDelayed(
                                        new androidx.emoji2.text.m(24, VerifyApproveClickListener.this),
                                        1000);
                            }
                        } else {
                            // A non-200 status shows the reply text after the prefix "Status  ",
                            // which has two spaces.
                            activity.customDialog("Status  " + activity.userName);
                            new Handler().postDelayed(
                                    new androidx.emoji2.text.m(24, VerifyApproveClickListener.this),
                                    1000
                            );
                        }
                    }
                }
        );

        // isImmunized is compared with the string "true", so beneficiaries must have an entry at
        // index 0 with a non-null value.
        if (activity.beneficiaries.get(0).isImmunized.equals("true")) {
            activity.progressDialog.show();

            VerifyActivity activity2 = activity;
            activity2.repository.updateImmunVerificationDetail(
                    activity2.decryptedAuthToken,
                    activity2.userId,
                    0,
                    activity2.decodedBeneficiaryId,
                    "approved",
                    (activity2.deviceManufacturer + "-" + activity2.deviceModel) + "-" + activity2.ipAddress,
                    new FaceAuthErrorListener() {
                        @Override
                        public void onError(String s) {
                            activity.userName = s;
                            Handler handler;
                            Runnable runnable;
                            // This reply posts an r_2 runnable on approval and the shared m
                            // runnable on a non-200 status. A 200 status with other text returns
                            // before postDelayed, so nothing is posted.
                            if (activity.repository.lastStatusCode.equals("200")) {
                                if (activity.userName.equals("Application Approved Successfully")) {

                                    handler = new Handler();
                                    runnable = new androidx.activity.r_2(
                                            28,
                                            VerifyApproveClickListener.this
                                    );
                                } else {
                                    return;
                                }
                            } else {
                                activity.customDialog("Status  " + activity.userName);
                                handler = new Handler();
                                runnable = new androidx.emoji2.text.m(24, VerifyApproveClickListener.this);
                            }
                            handler.postDelayed(runnable, 1000);
                        }
                    }
            );
        }
    }
}
