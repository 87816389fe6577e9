/*
 * Closes one screen dialog per run, using an int kind to choose which type the stored target is
 * cast to and which dialog field is reached through it. Kind and target are fixed at construction.
 */
package androidx.activity;

import app.listeners.AadhaarImageClickListener;
import app.listeners.AadhaarTextWatcher;
import app.listeners.BeneficiaryDetailsCallback;
import app.listeners.ChildBirthCallback;
import app.listeners.DownloadManualClickListener;
import app.listeners.FaceAuthCorrectionClickListener2;
import app.listeners.ImmunizationUpdateCallback;
import app.listeners.PreRegAadhaarSaveListener;

import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.NpciResponseCallback;
import com.evnerel.pmmvy_application.view.activity.RegFormFileUploadResultListener;

/**
 * Delayed follow-up posted by the screens about a second after a request or its reply: each
 * case closes the progress dialog of the screen its target belongs to.
 */
public final class n_2 implements Runnable {
    /**
     * Only 6, 7, 8, 10, 11, 13, 15, 20 and 25 to 27 have cases. Every other value makes run() a
     * no-op.
     */
    public final int kind;
    /**
     * Must match the cast for its kind, otherwise run() throws ClassCastException.
     */
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The dialog field is read when run() executes, so the screen must have assigned it before
        // then.
        switch (kind) {
            case 6:
                ((AadhaarImageClickListener) target).activity.progressDialog.dismiss();
                return;
            case 7:
                ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss();
                return;
            case 8:
                ((PreRegAadhaarSaveListener) target).activity.progressDialog.dismiss();
                return;
            case 10:
                ((DownloadManualClickListener) target).activity.progressDialog.dismiss();
                return;
            case 11:
                ((FaceAuthCorrectionClickListener2) target).activity.progressDialog.dismiss();
                return;
            // Kind 13 here and kind 9 in j_2 both close the progress dialog of a
            // ForgotPasswordActivity.
            case 13:
                ((ForgotPasswordActivity) target).progressDialog.dismiss();
                return;
            // The dialog is reached in three steps here: adapterCallbacks, then its activity, then
            // progressDialog.
            case 15:
                ((NpciResponseCallback) target).adapterCallbacks.activity.progressDialog.dismiss();
                return;
            // Unlike most cases, this one closes alertDialog, found through the target's holder.
            case 20:
                ((RegFormFileUploadResultListener) target).holder.activity.alertDialog.dismiss();
                return;
            case 25:
                ((AadhaarTextWatcher) target).activity.progressDialog.dismiss();
                return;
            case 26:
                ((ChildBirthCallback) target).activity.progressDialog.dismiss();
                return;
            case 27:
                ((ImmunizationUpdateCallback) target).activity.progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
