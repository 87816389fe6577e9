/*
 * Sends a rejection for the beneficiary shown in VerifyImmunActivity, using the activity's
 * selectedReasonId and the status "reject", then dismisses the dialog. The reply string is stored
 * in loginName and printed. On status "200", the activity starts MainActivity2 with a fixed set of
 * intent flags and then finishes itself.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import app.beneficiary.FaceAuthErrorListener;
import logging.LogHelper;

public final class VerifyRejectClickListener2 implements View.OnClickListener {
    public final VerifyImmunActivity activity;
    public final AlertDialog dialog;

    public VerifyRejectClickListener2(VerifyImmunActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.beneficiaryPresenter.updateImmunVerificationDetail(this.activity.encodedToken, this.activity.userId, this.activity.selectedReasonId, this.activity.encodedBeneficiaryId, "reject", this.activity.deviceManufacturer + "-" + this.activity.deviceModel + "-" + this.activity.ipAddress, new FaceAuthErrorListener() {
            @Override
            public void onError(String token) {
                VerifyRejectClickListener2.this.activity.loginName = token;
                LogHelper.printLine("Status ...", token, System.out);
                // Any other status only records and prints the reply, and the activity stays open.
                if (VerifyRejectClickListener2.this.activity.beneficiaryPresenter.lastStatusCode.equals("200")) {
                    Intent intent = new Intent(VerifyRejectClickListener2.this.activity, MainActivity2.class);
                    intent.addFlags(335544320);
                    VerifyRejectClickListener2.this.activity.startActivity(intent);
                    VerifyRejectClickListener2.this.activity.finish();
                }
            }
        });
        this.dialog.dismiss();
    }
}
