/*
 * Clicking sends a "reject" status for the activity's decoded beneficiary through submitStatus. It
 * also sends one through submitLinkedStatus when the first beneficiary has a linked record, then
 * dismisses the dialog right away. Each response handler stores the returned message in userName
 * and prints it. On a "200" status, it starts MainActivity2 and finishes the activity if the
 * activity is not already finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

import app.beneficiary.FaceAuthErrorListener;
import logging.LogHelper;

/** Rejects beneficiary and dismisses dialog. */
public final class VerifyRejectClickListener implements View.OnClickListener {
    public final VerifyActivity activity;
    public final AlertDialog dialog;

    public VerifyRejectClickListener(VerifyActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VerifyActivity act = activity;
        // The device string joins manufacturer, model and IP address with hyphens, so the values
        // a, b and c become "a-b-c".
        act.repository.submitStatus(act.decryptedAuthToken, act.userId, act.roleId, act.decodedBeneficiaryId, "reject", activity.deviceManufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress, new FaceAuthErrorListener() {
            @Override
            public final void onError(String message) {
                activity.userName = message;
                LogHelper.print("Status ...", message, System.out);
                // The status is read from the repository field, not from the message passed in.
                if (activity.repository.lastStatusCode.equals("200") && !activity.isFinishing()) {
                    Intent intent = new Intent(activity, MainActivity2.class);
                    intent.addFlags(335544320);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        });

        // The linked request is also sent only when hasLinkedRecord is exactly "true", and
        // beneficiaries must be non-empty. Both requests go out without waiting for each other,
        // and the first one to succeed navigates; the other skips it once the activity is finishing.
        if (activity.beneficiaries.get(0).hasLinkedRecord.equals("true")) {
            VerifyActivity act2 = activity;
            act2.repository.submitLinkedStatus(act2.decryptedAuthToken, act2.userId, act2.roleId, act2.decodedBeneficiaryId, "reject", activity.deviceManufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress, new FaceAuthErrorListener() {
                @Override
                public final void onError(String message) {
                    activity.userName = message;
                    LogHelper.print("Status ...", message, System.out);
                    if (activity.repository.lastStatusCode.equals("200") && !activity.isFinishing()) {
                        Intent intent = new Intent(activity, MainActivity2.class);
                        intent.addFlags(335544320);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            });
        }

        // The dialog closes as soon as the requests are sent, without waiting for either response.
        dialog.dismiss();
    }
}
