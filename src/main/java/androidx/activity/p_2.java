/*
 * Dismisses one dialog per run. The int kind picks the cast applied to the stored target and the
 * path from it to a dialog. Most cases close the progressDialog of the target's activity, and a
 * few go through a holder field first. Kind and target are final and set together in the
 * constructor.
 */
package androidx.activity;

import app.listeners.AadhaarAuthResultHandler;
import app.listeners.AadhaarUpdateCallback;
import app.listeners.BeneficiaryDetailsCallback;
import app.listeners.DocumentViewClickListener;
import app.listeners.DueListDataListener;
import app.listeners.FaceAuthCallback;
import app.listeners.FrsListResultListener;
import app.listeners.MigrationInSpinnerSelectCallback;
import app.listeners.MigrationListCallback3;
import app.listeners.RegDataListener;
import app.listeners.ResidencyPeriodCallbackListener;

import com.evnerel.pmmvy_application.view.activity.RegFormMcpUploadStatusListener;
import com.evnerel.pmmvy_application.view.activity.UpdateRegMcpUploadResultListener;

/**
 * Delayed follow-up posted by the screens about a second after a request or its reply: each
 * case closes the progress dialog of the screen its target belongs to.
 */
public final class p_2 implements Runnable {
    /**
     * Cases exist for 2, 3, 5 to 8, 15, 21, 23, 24, 26, 28 and 29. Other values fall to the silent
     * default.
     */
    public final int kind;
    /**
     * Has to be of the type cast in its kind's case, or run() throws ClassCastException.
     */
    public final Object target;

    public p_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 2 and 3 cast to the same types as in e_2 and r_2, so those three classes agree
            // on these two numbers.
            case 2:
                ((AadhaarAuthResultHandler) target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss();
                return;
            case 5:
                ((DocumentViewClickListener) target).activity.progressDialog.dismiss();
                return;
            case 6:
                ((DueListDataListener) target).activity.progressDialog.dismiss();
                return;
            case 7:
                ((FrsListResultListener) target).activity.progressDialog.dismiss();
                return;
            case 8:
                ((FaceAuthCallback) target).activity.progressDialog.dismiss();
                return;
            // Closes alertDialog, not progressDialog, on the activity found through holder.
            case 15:
                ((RegFormMcpUploadStatusListener) target).holder.activity.alertDialog.dismiss();
                return;
            case 21:
                ((AadhaarUpdateCallback) target).activity.progressDialog.dismiss();
                return;
            case 23:
                ((MigrationListCallback3) target).activity.progressDialog.dismiss();
                return;
            case 24:
                ((MigrationInSpinnerSelectCallback) target).activity.progressDialog.dismiss();
                return;
            // Also goes through holder, but here the progressDialog is the one dismissed.
            case 26:
                ((UpdateRegMcpUploadResultListener) target).holder.activity.progressDialog.dismiss();
                return;
            case 28:
                ((RegDataListener) target).activity.progressDialog.dismiss();
                return;
            case 29:
                ((ResidencyPeriodCallbackListener) target).activity.progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
