/*
 * Closes a single dialog when run, with the int kind choosing both the cast applied to the stored
 * target and the field path to the dialog. Activity targets hold progressDialog directly, while
 * listener targets reach it through activity, holder or value. Both fields are final, so each
 * instance repeats the same dismissal.
 */
package androidx.activity;

import app.listeners.AadhaarAuthResultHandler;
import app.listeners.AadhaarUpdateCallback;
import app.listeners.BeneficiaryDetailsCallback;
import app.listeners.DueListRejectClickListener;
import app.listeners.FaceAuthCallback;
import app.listeners.FrsSubmitClickListener;
import app.listeners.MigrationSpinnerCallback2;
import app.listeners.RegDataListener;
import app.listeners.ResidencyPeriodCallbackListener;
import app.listeners.VerifyApproveClickListener;
import app.listeners.VerifyResponseListener;

import com.evnerel.pmmvy_application.view.activity.RegFormMcpUploadStatusListener;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegFileUploadResultListener;

/**
 * Delayed follow-up posted by the screens about a second after a request or its reply: each
 * case closes the progress dialog of the screen its target belongs to.
 */
public final class r_2 implements Runnable {
    /**
     * Handled values are 2, 3, 5, 7, 9, 15, 19, 21, 22, 24 and 26 to 29. Any other kind is
     * ignored.
     */
    public final int kind;
    /**
     * A target of a different type than its case expects makes run() throw ClassCastException.
     */
    public final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((AadhaarAuthResultHandler) target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss();
                return;
            case 5:
                ((DueListRejectClickListener) target).activity.progressDialog.dismiss();
                return;
            case 7:
                ((FrsSubmitClickListener) target).activity.progressDialog.dismiss();
                return;
            case 9:
                ((FaceAuthCallback) target).activity.progressDialog.dismiss();
                return;
            // This case dismisses alertDialog through holder, the same path as kind 15 in p_2.
            case 15:
                ((RegFormMcpUploadStatusListener) target).holder.activity.alertDialog.dismiss();
                return;
            // AadhaarUpdateCallback is kind 19 here but 21 in e_2 and p_2.
            case 19:
                ((AadhaarUpdateCallback) target).activity.progressDialog.dismiss();
                return;
            // UpdateMigrationActivity is kind 24 in e_2, so the number differs between the two
            // classes.
            case 21:
                ((UpdateMigrationActivity) target).progressDialog.dismiss();
                return;
            case 22:
                ((MigrationSpinnerCallback2) target).activity.progressDialog.dismiss();
                return;
            // The activity is reached through the target's value field, as in kind 27 of e_2.
            case 24:
                ((UpdateRegFileUploadResultListener) target).value.activity.progressDialog.dismiss();
                return;
            case 26:
                ((RegDataListener) target).activity.progressDialog.dismiss();
                return;
            case 27:
                ((ResidencyPeriodCallbackListener) target).activity.progressDialog.dismiss();
                return;
            case 28:
                ((VerifyApproveClickListener) target).activity.progressDialog.dismiss();
                return;
            case 29:
                ((VerifyResponseListener) target).activity.progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
