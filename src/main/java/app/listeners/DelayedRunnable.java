/*
 * Maps a case number and a target object to one dialog to dismiss. The switch on kind narrows the
 * possible owners, and within a case instanceof tests pick among them, with the last branch
 * casting without a test. Most branches reach the owning screen through the target's activity
 * field and dismiss its progressDialog. Three screens hold the dialog themselves and are dismissed
 * directly. Case 15 instead closes an alertDialog reached through a holder.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;
import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.RegFormMcpUploadResultListener;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

/**
 * Delayed follow-up posted by the screens about a second after a request or its reply: it closes
 * the progress dialog of the screen its target belongs to. The same case number is used by
 * unrelated screens, so the target's type picks the screen.
 */
public class DelayedRunnable implements Runnable {
    /**
     * Selects the switch case. Values with no case, such as 9, 11 to 14, 16 or anything above 29,
     * make run do nothing.
     */
    public final int kind;
    /**
     * Must be one of the types its case expects. The final branch of each case casts without
     * testing, so a target of another type fails there with a ClassCastException. A null target
     * fails with a NullPointerException.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing is checked until run.
     */
    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its one dismissal, so at most one dialog is closed per
        // run.
        switch (kind) {
            // Three owners share this number. The Aadhaar screen holds the dialog itself, a
            // FaceAuthCallback2 reaches it through its activity, and any other target is taken as
            // a PreRegSpinnerCallback.
            case 1:
                if (target instanceof AddAadhaarForPreRegBenActivity) {
                    ((AddAadhaarForPreRegBenActivity) target).progressDialog.dismiss();
                } else if (target instanceof FaceAuthCallback2) {
                    ((FaceAuthCallback2) target).activity.progressDialog.dismiss();
                } else {
                    ((PreRegSpinnerCallback) target).activity.progressDialog.dismiss();
                }
                return;
            // One owner type is expected here, and the cast is unchecked.
            case 2:
                ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss();
                return;
            // A PreRegAadhaarSaveListener is tested first; any other target is taken as an
            // AadhaarVerifyClickListener.
            case 3:
                if (target instanceof PreRegAadhaarSaveListener) {
                    ((PreRegAadhaarSaveListener) target).activity.progressDialog.dismiss();
                } else {
                    ((AadhaarVerifyClickListener) target).activity.progressDialog.dismiss();
                }
                return;
            case 4:
                ((EditImmunDataListener) target).activity.progressDialog.dismiss();
                return;
            // A FaceAuthResultCallback is tested first; anything else is treated as a
            // DownloadManualClickListener.
            case 5:
                if (target instanceof FaceAuthResultCallback) {
                    ((FaceAuthResultCallback) target).activity.progressDialog.dismiss();
                } else {
                    ((DownloadManualClickListener) target).activity.progressDialog.dismiss();
                }
                return;
            case 6:
                ((FaceAuthCorrectionClickListener2) target).activity.progressDialog.dismiss();
                return;
            // The fallback owner is the login screen itself, which holds the dialog directly
            // rather than through an activity field.
            case 7:
                if (target instanceof FaceAuthForFFListCallback) {
                    ((FaceAuthForFFListCallback) target).activity.progressDialog.dismiss();
                } else {
                    ((LoginActivity) target).progressDialog.dismiss();
                }
                return;
            // As in case 7, the fallback is a screen that holds its own dialog, here
            // ForgotPasswordActivity.
            case 8:
                if (target instanceof PendencyReportFilterListener) {
                    ((PendencyReportFilterListener) target).activity.progressDialog.dismiss();
                } else {
                    ((ForgotPasswordActivity) target).progressDialog.dismiss();
                }
                return;
            case 10:
                ((PreRegListCallback) target).activity.progressDialog.dismiss();
                return;
            // Unlike every other case, this closes an alertDialog. It is reached two steps away,
            // through the listener's holder and then the holder's activity.
            case 15:
                ((RegFormMcpUploadResultListener) target).holder.activity.alertDialog.dismiss();
                return;
            // Only RejectionListLoadListener is expected under this number.
            case 17:
                ((RejectionListLoadListener) target).activity.progressDialog.dismiss();
                return;
            case 18:
                // An ImmunizationDataCallback is tested first; any other target is cast to
                // ClosureListCallback2.
                if (target instanceof ImmunizationDataCallback) {
                    ((ImmunizationDataCallback) target).activity.progressDialog.dismiss();
                } else {
                    ((ClosureListCallback2) target).activity.progressDialog.dismiss();
                }
                return;
            case 19:
                if (target instanceof AadhaarTextWatcher) {
                    ((AadhaarTextWatcher) target).activity.progressDialog.dismiss();
                } else {
                    ((MigrationListCallback2) target).activity.progressDialog.dismiss();
                }
                return;
            case 20:
                ((RegistrationTypeCheckListener) target).activity.progressDialog.dismiss();
                return;
            case 21:
                ((ImmunListLoadCallback) target).activity.progressDialog.dismiss();
                return;
            case 22:
                ((ImmunizationUpdateCallback) target).activity.progressDialog.dismiss();
                return;
            case 23:
                // A MigrationInSpinnerCallback is tested first; any other target is cast to
                // UserRegSpinnerCallback.
                if (target instanceof MigrationInSpinnerCallback) {
                    ((MigrationInSpinnerCallback) target).activity.progressDialog.dismiss();
                } else {
                    ((UserRegSpinnerCallback) target).activity.progressDialog.dismiss();
                }
                return;
            case 24:
                if (target instanceof VerifyDocumentClickListener2) {
                    ((VerifyDocumentClickListener2) target).activity.progressDialog.dismiss();
                } else {
                    ((RegistrationSpinnerCallback) target).activity.progressDialog.dismiss();
                }
                return;
            case 25:
                ((VerifyResponseListener) target).activity.progressDialog.dismiss();
                return;
            case 26:
                if (target instanceof VerifyClosureCallback) {
                    ((VerifyClosureCallback) target).activity.progressDialog.dismiss();
                } else {
                    ((VerifyListCallback) target).activity.progressDialog.dismiss();
                }
                return;
            case 27:
                ((VerifyImmunListCallback) target).activity.progressDialog.dismiss();
                return;
            // Two listener types are tested in turn. Anything else is taken as VerifyActivity,
            // which is dismissed directly.
            case 28:
                if (target instanceof VerifyImmunCallback) {
                    ((VerifyImmunCallback) target).activity.progressDialog.dismiss();
                } else if (target instanceof VerifyImmunApproveClickListener) {
                    ((VerifyImmunApproveClickListener) target).activity.progressDialog.dismiss();
                } else {
                    ((VerifyActivity) target).progressDialog.dismiss();
                }
                return;
            // VerifyResponseListener also has its own case, 25, so either number closes that
            // screen's dialog when the target has that type.
            case 29:
                if (target instanceof VerifyRecordsCallback) {
                    ((VerifyRecordsCallback) target).activity.progressDialog.dismiss();
                } else {
                    ((VerifyResponseListener) target).activity.progressDialog.dismiss();
                }
                return;
            // Unknown numbers do nothing, and every dialog stays open.
            default:
                return;
        }
    }
}
