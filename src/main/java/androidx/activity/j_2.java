/*
 * Dismisses a dialog chosen by an int kind. run() casts the stored target to the type its case
 * expects and closes the dialog held by that screen, either directly on an activity target or
 * through the target's activity field. Kind and target are final and set together, so the pairing
 * must be right when the object is built.
 */
package androidx.activity;

import app.listeners.AadhaarReportCallbackListener;
import app.listeners.BeneficiaryListCallback;
import app.listeners.FaceAuthCallback2;
import app.listeners.FaceAuthCorrectionClickListener;
import app.listeners.FaceAuthManualDownloadListener;
import app.listeners.ImmunUpdateListener;
import app.listeners.MigOutResultListener;
import app.listeners.MigrationInSelectCallback;
import app.listeners.PendencyReportCallback;
import app.listeners.PreRegAadhaarSaveListener;
import app.listeners.RejectBeneClickListener;
import app.listeners.SpinnerListCallbackListener;
import app.listeners.VerificationResultCallback;

import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.UserRegistrationActivity;

/**
 * Delayed follow-up posted by the screens about a second after a request or its reply: each
 * case closes the progress dialog of the screen its target belongs to.
 */
public final class j_2 implements Runnable {
    /**
     * The same number can name a different target type in the other runnables of this shape, so a
     * kind is valid only together with this class.
     */
    public final int kind;
    /**
     * A target whose runtime type differs from the case's cast throws ClassCastException inside
     * run().
     */
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Unlisted kinds, for example 4, 8 or 12 to 19, reach the default and return without
        // effect.
        switch (kind) {
            case 1:
                ((AadhaarReportCallbackListener) target).activity.progressDialog.dismiss();
                return;
            case 2:
                ((FaceAuthCallback2) target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((PreRegAadhaarSaveListener) target).activity.progressDialog.dismiss();
                return;
            case 5:
                ((FaceAuthManualDownloadListener) target).activity.progressDialog.dismiss();
                return;
            case 6:
                ((ImmunUpdateListener) target).activity.progressDialog.dismiss();
                return;
            case 7:
                ((FaceAuthCorrectionClickListener) target).activity.progressDialog.dismiss();
                return;
            // Activity targets such as this one hold progressDialog themselves, so no activity
            // field sits in between.
            case 9:
                ((ForgotPasswordActivity) target).progressDialog.dismiss();
                return;
            case 10:
                ((LoginActivity) target).progressDialog.dismiss();
                return;
            case 11:
                ((PendencyReportCallback) target).activity.progressDialog.dismiss();
                return;
            case 20:
                ((RejectBeneClickListener) target).activity.progressDialog.dismiss();
                return;
            // This screen keeps its dialog in a field named pd rather than progressDialog.
            case 21:
                ((BeneficiaryListCallback) target).activity.pd.dismiss();
                return;
            case 22:
                ((VerificationResultCallback) target).activity.progressDialog.dismiss();
                return;
            case 23:
                ((MigOutResultListener) target).activity.progressDialog.dismiss();
                return;
            case 24:
                ((SpinnerListCallbackListener) target).activity.progressDialog.dismiss();
                return;
            case 25:
                ((MigrationInSelectCallback) target).activity.progressDialog.dismiss();
                return;
            // UserRegistrationActivity is the highest kind handled here, and 26 to 28 have no
            // case.
            case 29:
                ((UserRegistrationActivity) target).progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
