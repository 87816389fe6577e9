/*
 * Closes a progress or alert dialog after a delay. Whoever posts it supplies a kind code and the
 * object that leads to the dialog, and run() casts that object according to the code and dismisses
 * the dialog it reaches. Most kinds take a listener or callback whose activity field owns the
 * dialog, and nested result callbacks reach it through parentOuter and outer links. Kinds 9 and 21
 * take the activity itself. The kind and target must agree, because a mismatched pair fails the
 * cast with ClassCastException.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.FaceAuthActivity;
import com.evnerel.pmmvy_application.view.activity.OtpActivity;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

public final class DeferredDialogDismissRunnable implements Runnable {
    /**
     * Selects the case in run(). Only the values listed there dismiss anything.
     */
    public final int kind;
    /**
     * Its type is fixed by kind. It is held only to reach the dialog to dismiss.
     */
    public final Object target;

    public DeferredDialogDismissRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which holder type target is and which dialog to dismiss
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AadhaarAuthResultHandler) target).activity.progressDialog.dismiss();
                return;
            case 1:
                ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss();
                return;
            case 2:
                ((AadhaarVerifyClickListener) target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((DueListLoadListener) target).activity.progressDialog.dismiss();
                return;
            // Walks two links: from the result callback to its parent callback, then to the
            // activity that owns alertDialog.
            case 6:
                ((FaceAuthActivity.AuthCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            case 7:
                ((FaceAuthSubmitListener) target).activity.progressDialog.dismiss();
                return;
            // The activity is passed directly here, as in kind 21, so there is no holder to
            // unwrap.
            case 9:
                ((OtpActivity) target).progressDialog.dismiss();
                return;
            case 10:
                ((PreviewActivity.SubmitCallback.ResultCallback) target).parentOuter.outer.loadingDialog.dismiss();
                return;
            case 11:
                ((RegistrationFormActivity.FetchCallback) target).outer.alertDialog.dismiss();
                return;
            case 12:
                ((RegistrationFormActivity.SaveCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            case 13:
                ((RegistrationFormActivity.SubmitCallback) target).outer.alertDialog.dismiss();
                return;
            case 14:
                ((com.evnerel.pmmvy_application.view.activity.RegFormFileUploadStatusListener) target).holder.outer.alertDialog.dismiss();
                return;
            case 15:
                ((RegistrationFormActivity.PhotoUploadCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            case 16:
                ((RegistrationFormActivity.DocumentUploadCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            // The deepest chain: result callback to grandOuter, then to its parentOuter, then to
            // the activity.
            case 17:
                ((RegistrationFormActivity.FileUploadCallback.ResponseCallback.ResultCallback) target).grandOuter.parentOuter.outer.alertDialog.dismiss();
                return;
            case 19:
                ((CloseClickListener.ClosureDialogHolder) target).outer.activity.progressDialog.dismiss();
                return;
            case 20:
                ((ImmunizationDataCallback) target).activity.progressDialog.dismiss();
                return;
            case 21:
                ((UpdateMigrationActivity) target).progressDialog.dismiss();
                return;
            case 24:
                ((com.evnerel.pmmvy_application.view.activity.UpdateRegMcpUploadStatusListener) target).holder.outer.progressDialog.dismiss();
                return;
            case 26:
                ((RegDetailLoadListener) target).activity.loadingDialog.dismiss();
                return;
            case 28:
                ((VerifyDocumentClickListener) target).activity.progressDialog.dismiss();
                return;
            // Kinds with no case, such as 4, 5, 8 and 18, are ignored rather than rejected, so
            // their dialog stays open.
            default:
                return;
        }
    }
}
